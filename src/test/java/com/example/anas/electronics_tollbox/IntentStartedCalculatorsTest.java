/*
 * Runs the intent-started screens that do work: the notch filter's result text and response chart,
 * the passive crossover's first- and second-order values, the regulator's three solve cases, and
 * two buttons that start another activity. Each test opens a fresh activity with setupActivity,
 * types and clicks, then reads a TextView, the latest toast, the chart data or the next started
 * intent from the activity's shadow. numbers pulls each numeric token from a result string in
 * order, so the crossover tests check values by index.
 */
package com.example.anas.electronics_tollbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.saulawa.anas.electronics_tollbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The screens started by an intent that compute or act: notch filter, crossover, regulator, upgrade and encoder buttons. */
@RunWith(RobolectricTestRunner.class)
public class IntentStartedCalculatorsTest {

    private static void type(android.app.Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The numbers in a result text, in order. */
    private static List<Double> numbers(String s) {
        List<Double> out = new ArrayList<>();
        // There is no lookbehind here, so any digit in a label would add an entry and shift every
        // index after it.
        Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?(E-?\\d+)?").matcher(s);
        while (m.find()) out.add(Double.parseDouble(m.group()));
        return out;
    }

    @Test
    public void notchFilterGivesCentreQBandwidthEdgesAndPlotsTheSweep() {
        Notch_Filter a = Robolectric.setupActivity(Notch_Filter.class);
        type(a, R.id.notchfilter_r_txt, "10");
        type(a, R.id.notchfilter_l_txt, "1");
        ((Spinner) a.findViewById(R.id.bandpassfilter_l_units)).setSelection(1); // mH
        type(a, R.id.notchfilter_c_txt, "1"); // μF
        a.findViewById(R.id.notchfilter_computeb).performClick();
        // f0 = 1/(2π√(1e-3·1e-6)) = 5032.92 Hz, Q = √(L/C)/R = 3.1623, BW = f0/Q = 1591.55 Hz
        String r = text(a, R.id.notchfilter_result);
        // F1 and F2 lie BW/2 = 795.77 Hz either side of f0: 5032.92 − 795.77 = 4237.15 and 5032.92
        // + 795.77 = 5828.69, shown in kHz to three places.
        assertTrue(r, r.contains("Fc = 5.033 kHz") && r.contains("F1 = 4.237 kHz") && r.contains("F2 = 5.829 kHz"));
        // Q and BW are read from their fixed layout, a newline and a space apart.
        Matcher q = Pattern.compile("Q = ([\\d.]+) \n BW = ([\\d.]+)").matcher(r);
        assertTrue(r, q.find());
        assertEquals(3.16228, Double.parseDouble(q.group(1)), 1e-4);
        assertEquals(1591.55, Double.parseDouble(q.group(2)), 0.01);

        LineChart chart = a.findViewById(R.id.linechart);
        LineDataSet set = chart.getData().getDataSetByIndex(0);
        assertEquals(155, set.getEntryCount()); // one point per sweep frequency, 1 Hz to 10 GHz
        assertEquals(0f, set.getEntryForIndex(0).getX(), 1e-6f);
        assertEquals(1f, set.getEntryForIndex(0).getY(), 1e-4f); // far below f0 the signal passes
        // Entry 37 is the 5 kHz point, at x = log10(5000) = 3.699.
        assertEquals((float) Math.log10(5000), set.getEntryForIndex(37).getX(), 1e-6f);
        // at 5 kHz: X = 2π·5000·1e-3 - 1/(2π·5000·1e-6) = -0.4150 Ω, |X|/√(R² + X²) = 0.04147
        assertEquals(0.04147f, set.getEntryForIndex(37).getY(), 1e-4f);
        assertEquals("100", chart.getXAxis().getValueFormatter().getFormattedValue(2f)); // x is log10(f)

        // A lone "." does not parse and gives the invalid-input toast.
        type(a, R.id.notchfilter_c_txt, ".");
        a.findViewById(R.id.notchfilter_computeb).performClick();
        assertEquals("Invalid input", ShadowToast.getTextOfLatestToast());
        // Reset so the next check sees only the toast from the blank-field click.
        ShadowToast.reset();

        type(a, R.id.notchfilter_c_txt, " ");
        a.findViewById(R.id.notchfilter_computeb).performClick();
        assertEquals("Invalid input", ShadowToast.getTextOfLatestToast());
        // The rejected input also leaves the chart with no data instead of the earlier sweep.
        assertNull(chart.getData());
    }

    /**
     * Woofer 4 Ω, tweeter 8 Ω, 1 kHz; for second order a first-order answer is computed first so
     * that changing the order can be seen to clear it.
     */
    private static PassiveCrossoverdesign crossover(boolean secondOrder) {
        PassiveCrossoverdesign a = Robolectric.setupActivity(PassiveCrossoverdesign.class);
        type(a, R.id.firstCoilInput, "4");  // woofer
        type(a, R.id.secondCoilInput, "8"); // tweeter
        type(a, R.id.frequencyInput, "1000");
        if (secondOrder) {
            a.findViewById(R.id.calculateButton).performClick();
            a.findViewById(R.id.secondOrderRadio).performClick();
            assertEquals("", text(a, R.id.resultText)); // a change of order clears the old answer
        }
        a.findViewById(R.id.calculateButton).performClick();
        return a;
    }

    @Test
    public void crossoverFirstOrder() {
        // L = Rwoofer/(2πf) = 4/6283.19, C = 1/(2π·Rtweeter·f) = 1/50265.5
        List<Double> n = numbers(text(crossover(false), R.id.resultText));
        assertEquals(6.3662e-4, n.get(0), 1e-8);
        assertEquals(1.98944e-5, n.get(1), 1e-9);
    }

    @Test
    public void crossoverSecondOrder() {
        List<Double> n = numbers(text(crossover(true), R.id.resultText));
        assertEquals(16, n.size()); // four alignments, two C and two L each
        assertEquals(0.0796 / 8000, n.get(0), 1e-10); // Linkwitz-Riley: C = 0.0796/(R·f)
        assertEquals(0.0796 / 4000, n.get(1), 1e-10);
        assertEquals(0.3183 * 8 / 1000, n.get(2), 1e-9); // L = 0.3183·R/f
        // Each alignment gives four numbers, C for tweeter then woofer resistance, then L the same
        // way, so index 9 is the woofer C of the third alignment and index 15 the woofer L of the
        // fourth.
        assertEquals(0.1125 / 4000, n.get(9), 1e-10); // Butterworth
        assertEquals(0.1592 * 4 / 1000, n.get(15), 1e-9); // Chebychev
    }

    private static String regulator(String r1, String r2, String vout) {
        // Each call opens a new activity, so no input carries over between cases.
        Variable_voltage_regulator a = Robolectric.setupActivity(Variable_voltage_regulator.class);
        type(a, R.id.r1Input, r1);
        type(a, R.id.r2Input, r2);
        type(a, R.id.voutInput, vout);
        a.findViewById(R.id.calculateButton).performClick();
        return text(a, R.id.resultText);
    }

    @Test
    public void regulatorSolvesEachUnknown() {
        // Vout = 1.25·(1 + R2/R1) with R1 = 240 Ω, R2 = 720 Ω
        assertEquals("Vout =5.0V", regulator("240", "720", ""));
        // R2 = R1·(Vout/1.25 − 1) = 240·3 = 720 and R1 = 720/3 = 240.
        assertEquals("R2 =720.0\u2126", regulator("240", "", "5"));
        assertEquals("R1 =240.0\u2126", regulator("", "720", "5"));
        // All three filled leaves nothing to solve.
        regulator("240", "720", "5");
        assertEquals("Leave the field to compute empty", ShadowToast.getTextOfLatestToast());
        // All three empty gives a different toast.
        regulator("", "", "");
        assertEquals("Please enter correct values", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upgradeButtonOpensTheStoreListing() {
        Upgrade_to_ProVersion a = Robolectric.setupActivity(Upgrade_to_ProVersion.class);
        a.findViewById(R.id.upgradeButton).performClick();
        // getNextStartedActivity returns the intent the click passed to startActivity without
        // launching it.
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("market://details?id=com.example.toolbox.electronics_toolbox_pro", sent.getDataString());
    }

    @Test
    public void encoderButtonOpensTheAssetPage() throws Exception {
        Encoder a = Robolectric.setupActivity(Encoder.class);
        a.findViewById(R.id.enlargedecoderencodercircuitb).performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(EncoderDecodercircuit.class.getName(), sent.getComponent().getClassName());
        // The captured intent builds the target screen, so the page is started the way the button
        // starts it.
        EncoderDecodercircuit page = Robolectric.buildActivity(EncoderDecodercircuit.class, sent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals("file:///android_asset/webpages/encoderdecoderic.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream in = page.getAssets().open("webpages/encoderdecoderic.html")) {
            // The \A delimiter makes Scanner read the whole stream as one token; the asset must
            // exist and hold the expected title.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<title>Encoder and decoder ICs</title>"));
        }
    }
}
