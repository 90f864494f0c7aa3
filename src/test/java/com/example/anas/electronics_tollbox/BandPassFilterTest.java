package com.example.anas.electronics_tollbox;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.saulawa.anas.electronics_tollbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class BandPassFilterTest {

    private final BandPassFilter a = Robolectric.setupActivity(BandPassFilter.class);

    /** Types the values with unit positions (runits Ω KΩ MΩ, lunits H mH μH, cunits μF nF pF), clicks Compute. */
    private String compute(String r1, int r1u, String r2, int r2u, String l, int lu, String c, int cu) {
        ((EditText) a.findViewById(R.id.bandpassfilter_r_txt)).setText(r1);
        ((EditText) a.findViewById(R.id.bandpassfilter_loadr_txt)).setText(r2);
        ((EditText) a.findViewById(R.id.bandpassfilter_l_txt)).setText(l);
        ((EditText) a.findViewById(R.id.bandpassfilter_c_txt)).setText(c);
        ((Spinner) a.findViewById(R.id.bandpassfilter_r_units)).setSelection(r1u);
        ((Spinner) a.findViewById(R.id.bandpassfilter_loadr_units)).setSelection(r2u);
        ((Spinner) a.findViewById(R.id.bandpassfilter_l_units)).setSelection(lu);
        ((Spinner) a.findViewById(R.id.bandpassfilter_cunits)).setSelection(cu);
        a.findViewById(R.id.bandpassfilter_computeb).performClick();
        return ((TextView) a.findViewById(R.id.bandpassfilter_result)).getText().toString();
    }

    /** fc, Q, BW, F1, F2 read back from the result text. */
    private static double[] values(String text) {
        Matcher m = Pattern.compile("= (\\S+)").matcher(text);
        double[] v = new double[5];
        for (int i = 0; i < 5; i++) {
            m.find();
            v[i] = Double.parseDouble(m.group(1));
        }
        return v;
    }

    private static void assertClose(double[] expected, double[] actual) {
        for (int i = 0; i < expected.length; i++) {
            assertEquals("value " + i, expected[i], actual[i], Math.abs(expected[i]) * 1e-5);
        }
    }

    @Test
    public void showsCentreFrequencyQBandwidthAndEdges() {
        // 1 kΩ ∥ 1000 Ω = 500 Ω; fc = 1/(2π√(10 mH·100 nF)) = 5032.92 Hz; XL = √(L/C) = 316.228 Ω;
        // Q = 316.228/500 = 0.632456; BW = fc/Q = 7957.75 Hz; edges fc ∓ BW/2 = 1054.05, 9011.80 Hz
        String text = compute("1", 1, "1000", 0, "10", 1, "100", 1);
        assertEquals(5, text.split("\n").length);
        assertClose(new double[]{5032.92, 0.632456, 7957.75, 1054.05, 9011.80}, values(text));
    }

    @Test
    public void scalesEachUnit() {
        // 1 MΩ ∥ 1 MΩ = 500 kΩ; 100 μH, 100 pF: fc = 1/(2π·1e-7) = 1591549.4 Hz; XL = 1000 Ω; Q = 0.002;
        // BW = 795774715 Hz; F1 = fc - BW/2 = -396295808 Hz; F2 = 399478907 Hz
        assertClose(new double[]{1591549.4, 0.002, 795774715, -396295808, 399478907},
                values(compute("1", 2, "1", 2, "100", 2, "100", 2)));
        // 2 Ω ∥ 2 Ω = 1 Ω; 1 H, 1 μF: fc = 1/(2π·1e-3) = 159.155 Hz; XL = 1000 Ω; Q = 1000; BW = 0.159155 Hz
        assertClose(new double[]{159.155, 1000, 0.159155, 159.0754, 159.2345},
                values(compute("2", 0, "2", 0, "1", 0, "1", 0)));
    }

    @Test
    public void blankFieldToastsAndKeepsTheResult() {
        String before = compute("1", 1, "1000", 0, "10", 1, "100", 1);
        assertEquals(before, compute("1", 1, "1000", 0, " ", 1, "100", 1));
        assertEquals("Invalid input", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textThatIsNotANumberToastsAndKeepsTheResult() {
        String before = compute("1", 1, "1000", 0, "10", 1, "100", 1);
        assertEquals(before, compute("1", 1, "-", 0, "10", 1, "100", 1));
        assertEquals("Invalid input", ShadowToast.getTextOfLatestToast());
    }
}
