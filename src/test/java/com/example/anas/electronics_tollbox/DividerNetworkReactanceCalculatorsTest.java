/*
 * A parameterized Robolectric test: screens() yields one row per calculator, and the runner builds
 * one instance per row, then runs computesFromTypedInput for it. compute sets up the activity,
 * fills fields through type, and clicks the compute button. shown joins the texts of the result
 * views, and assertShows compares that text to the hand-worked value with a tolerance on numbers.
 * DividerNetworkReactanceRulesTest also imports these static helpers, so changing their signatures
 * or matching rules affects both classes.
 */
package com.example.anas.electronics_tollbox;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.saulawa.anas.electronics_tollbox.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

/** One typed computation per calculator (dividers, series and parallel networks, delta-star, reactance, resonance,
 * LR filter, slew rate, resistivity), checked against a hand-worked value. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DividerNetworkReactanceCalculatorsTest {

    /** Fields: id then a String (typed into that EditText) or an Integer (Spinner position). */
    static <A extends Activity> A compute(Class<A> screen, int button, Object... fields) {
        // Each call starts a fresh activity, so nothing typed for one case carries over to the
        // next.
        A a = Robolectric.setupActivity(screen);
        type(a, fields);
        a.findViewById(button).performClick();
        return a;
    }

    /**
     * The fields come in (view id, value) pairs, so the array length must be even; an odd length
     * makes fields[i + 1] throw. The value's type picks the widget: a String is typed into an
     * EditText, an Integer selects that Spinner position.
     */
    static void type(Activity a, Object... fields) {
        for (int i = 0; i < fields.length; i += 2) {
            int id = (Integer) fields[i];
            if (fields[i + 1] instanceof String) ((EditText) a.findViewById(id)).setText((String) fields[i + 1]);
            else ((Spinner) a.findViewById(id)).setSelection((Integer) fields[i + 1]);
        }
    }

    /** The texts of the given views, joined. */
    static String shown(Activity a, int... ids) {
        StringBuilder s = new StringBuilder();
        // The texts are appended with no separator, which is why expected strings run together,
        // for example label "Vout: " and result "5V" give "Vout: 5V".
        for (int id : ids) s.append(((TextView) a.findViewById(id)).getText());
        return s.toString();
    }

    /**
     * Matches an unsigned decimal with an optional exponent such as "1.59155E-13". A leading minus
     * sign is not part of the match, so it stays in the text that must match exactly.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?(E-?\\d+)?");

    /** Same words and units, and every number within 1e-4 relative of the hand-worked one. */
    static void assertShows(String expected, String actual) {
        // Each number is replaced by "#", so the words, units and count of numbers must agree
        // exactly. "141.421Ω" and "141.4213Ω" both become "#Ω".
        assertEquals(NUMBER.matcher(expected).replaceAll("#"), NUMBER.matcher(actual).replaceAll("#"));
        List<Double> e = numbers(expected), got = numbers(actual);
        // The tolerance is 1e-4 of the expected value, so "3.33333" matches 3.333333; an expected
        // 0 gets a zero tolerance and must match exactly.
        for (int i = 0; i < e.size(); i++)
            assertEquals(actual, e.get(i), got.get(i), Math.abs(e.get(i)) * 1e-4);
    }

    private static List<Double> numbers(String s) {
        List<Double> l = new ArrayList<>();
        // Double.parseDouble accepts the "E" exponent the pattern allows, so "5.03292E6" reads as
        // 5032920.
        for (Matcher m = NUMBER.matcher(s); m.find(); ) l.add(Double.parseDouble(m.group()));
        return l;
    }

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Each row holds a display name, the activity class, the compute button id, the result
        // view ids in reading order, the expected joined text, and the (id, value) pairs to enter.
        // For Seriesresistors, 10 + 22.5 gives 32.5 Ω; for Parallelresistors, 100 Ω in parallel
        // with 100 Ω gives 50 Ω; for Parallelcap, 1.5 + 2.5 gives 4 μF. Fields left out stay
        // empty.
        return Arrays.asList(new Object[][] {
            // 1000 \u2126 over 1000 \u2126 from 10 V: half of it
            {"Vdivider", Vdivider.class, R.id.computevdivideroutputv, new int[] {R.id.vdividerlabel, R.id.vdividerresult}, "Vout: 5V",
                new Object[] {R.id.vdividerrone, "1000", R.id.vdividerrtwo, "1000", R.id.vdividerinputvoltage, "10"}},
            // 4 mA into 1000 \u2126 || 3000 \u2126: 3/4 of it through R1, 1/4 through R2
            {"Currentdivider", Currentdivider.class, R.id.cdividercompute, new int[] {R.id.cvidierione, R.id.cdivideritwo}, "0.003A0.001A",
                new Object[] {R.id.currentdividerrone, "1000", R.id.currentdividerrtwo, "3000",
                    R.id.curentdividerinputcurrent, "4", R.id.currentdivideriunits, 1}},
            {"Seriesresistors", Seriesresistors.class, R.id.seriesrb, new int[] {R.id.totalresistance}, "32.5\u2126",
                new Object[] {R.id.seriesrone, "10", R.id.seriesrseven, "22.5"}},
            {"Parallelresistors", Parallelresistors.class, R.id.parallelrb, new int[] {R.id.totalresistance}, "50\u2126",
                new Object[] {R.id.parallelrtwo, "100", R.id.parallelrsix, "100"}},
            // 1/(1/2 + 1/3 + 1/6) = 1
            {"Seriescap", Seriescap.class, R.id.seriescb, new int[] {R.id.totalcapacitances}, "1μF",
                new Object[] {R.id.seriescone, "2", R.id.seriescfour, "3", R.id.seriescseven, "6"}},
            {"Parallelcap", Parallelcap.class, R.id.parallelcb, new int[] {R.id.totalcapacitancep}, "4μF",
                new Object[] {R.id.parallelcone, "1.5", R.id.parallelcthree, "2.5"}},
            // sum 60: 20·30/60, 10·30/60, 10·20/60
            {"Deltarstar", Deltarstar.class, R.id.deltarstarcompute,
                new int[] {R.id.deltastarroneresult, R.id.deltastarrtworesult, R.id.deltastarrthreeresult}, "10\u21265\u21263.33333\u2126",
                new Object[] {R.id.deltastarrone, "10", R.id.deltastarrtwo, "20", R.id.deltastarrthree, "30"}},
            // 20·30/10 + 50, 10·30/20 + 40, 10·20/30 + 30
            {"Stardeltar", Stardeltar.class, R.id.stardeltacomputeb,
                new int[] {R.id.stardeltaroneval, R.id.stardeltartwoval, R.id.stardeltarthreeval}, "110\u212655\u212636.6667\u2126",
                new Object[] {R.id.stardeltarone, "10", R.id.stardeltartwo, "20", R.id.stardeltarthree, "30"}},
            // sqrt(100² + 100²)
            {"LCR", LCR.class, R.id.lrccomputeb, new int[] {R.id.lrcresult}, "141.421\u2126",
                new Object[] {R.id.lrcreactancel, "300", R.id.lrcreactancecap, "200", R.id.lrcresistance, "100"}},
            // 1/(2π·sqrt(1e-6 F · 1e-3 H))
            {"Resonancefrequency", Resonancefrequency.class, R.id.resonantfrcomputeb, new int[] {R.id.resonantfrresult}, "5032.92Hz",
                new Object[] {R.id.resonantfrcapacitance, "1", R.id.resonantfrinductance, "1", R.id.resonancefrequencylval, 1}},
            // 1/(2π·1000 Hz·1e-6 F)
            {"Capacitivereactance", Capacitivereactance.class, R.id.capreactancecomputeb, new int[] {R.id.capreactancereesult}, "159.155\u2126",
                new Object[] {R.id.capreactancefrequency, "1", R.id.capacitivereactancefunits, 1, R.id.capreancecapacitance, "1"}},
            // 2π·1000 Hz·1e-3 H
            {"Inductivereactance", Inductivereactance.class, R.id.lreactancecomputeb, new int[] {R.id.lreactanceresult}, "6.28319\u2126",
                new Object[] {R.id.lreactancefrequency, "1", R.id.inductivereactancefunits, 1, R.id.lreactanceinductance, "1",
                    R.id.inductivereactancelunits, 1}},
            // 1000 \u2126/(2π·0.01 H)
            {"LRfilter", LRfilter.class, R.id.lrfiltercomputeb, new int[] {R.id.lrresultlabel, R.id.lrfilterresult}, "Frequency: 15915.5Hz",
                new Object[] {R.id.lrfilterresistance, "1000", R.id.lrfilterinductance, "10", R.id.lrfilterlunits, 1}},
            // 2π·1000 Hz·10 V
            {"Opamp_slewrate", Opamp_slewrate.class, R.id.slewrateb, new int[] {R.id.slewratelabel, R.id.slewrateresult}, "S62831.9",
                new Object[] {R.id.slewratefrequencytxt, "1000", R.id.slewratevoltagetxt, "10"}},
            // 2 \u2126 · 0.5 m² / 4 m
            {"Resistivitycal", Resistivitycal.class, R.id.resistivitycomputeb,
                new int[] {R.id.resistivityresultlabel, R.id.resistivityresult}, "ρ:0.25\u2126·m",
                new Object[] {R.id.resistivityresistancetxt, "2", R.id.resisitivityarea, "0.5", R.id.resistivitylength, "4"}},
        });
    }

    private final Class<? extends Activity> screen;
    private final int button;
    private final int[] results;
    private final String expected;
    private final Object[] fields;

    public DividerNetworkReactanceCalculatorsTest(String name, Class<? extends Activity> screen, int button, int[] results, String expected, Object[] fields) {
        this.screen = screen;
        this.button = button;
        this.results = results;
        this.expected = expected;
        this.fields = fields;
    }

    @Test
    public void computesFromTypedInput() {
        // Builds the screen, enters this row's fields, presses its button and reads the result
        // views, all within this one call.
        assertShows(expected, shown(compute(screen, button, fields), results));
    }
}
