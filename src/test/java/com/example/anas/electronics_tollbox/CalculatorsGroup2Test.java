package com.example.anas.electronics_tollbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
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

/** Op-amp, power, timer, RC/RL, bridge and filter calculators (issue 3): typed input to shown result. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsGroup2Test {

    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?(E-?\\d+)?");

    /** Types into fields: pairs of (id, text). */
    private static void type(Activity a, Object... idText) {
        for (int i = 0; i < idText.length; i += 2)
            ((TextView) a.findViewById((Integer) idText[i])).setText((String) idText[i + 1]);
    }

    private static void unit(Activity a, int spinner, int index) {
        ((Spinner) a.findViewById(spinner)).setSelection(index);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The number shown in a view after any "label:", e.g. 5000.0 from "R1:5000.000000000001Ω". */
    private static double num(Activity a, int id) {
        String s = text(a, id);
        Matcher m = NUMBER.matcher(s.substring(s.lastIndexOf(':') + 1));
        assertTrue("no number in '" + text(a, id) + "'", m.find());
        return Double.parseDouble(m.group());
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void invertingAmpScalesResistorsAndInverts() {
        Invertingamp a = Robolectric.setupActivity(Invertingamp.class);
        type(a, R.id.vinedit, "0.5", R.id.roneedit, "1000", R.id.feedredit, "10000");
        click(a, R.id.computeb);
        assertEquals("-5.0V", text(a, R.id.vout));
        assertEquals("-10.0", text(a, R.id.gain));
        type(a, R.id.vinedit, "");
        click(a, R.id.computeb);
        assertEquals("Invalid input", toast());
    }

    @Test
    public void nonInvertingAmpGainIsOnePlusR1OverR2() {
        NonInvertingamp a = Robolectric.setupActivity(NonInvertingamp.class);
        type(a, R.id.vin, "0.5", R.id.rone, "10000", R.id.rtwo, "1000");
        click(a, R.id.calb);
        assertEquals("11.0", text(a, R.id.gaintext));
        assertEquals("5.5V", text(a, R.id.vouttext));
        type(a, R.id.rtwo, "");
        click(a, R.id.calb);
        assertEquals("Invalid input", toast());
    }

    @Test
    public void differenceAmpAmplifiesV2MinusV1() {
        Differenceamp a = Robolectric.setupActivity(Differenceamp.class);
        type(a, R.id.differenceampv1, "1", R.id.differenceampv2, "3",
                R.id.differenceamprin, "10", R.id.differenceamprf, "0.02");
        unit(a, R.id.differenceamprinunits, 1); // 10 KΩ
        unit(a, R.id.differenceamprfunits, 2);  // 0.02 MΩ = 20 KΩ
        click(a, R.id.differenceampcompute);
        assertEquals(4.0, num(a, R.id.differenceampvout), 1e-9);   // (20k/10k)(3 - 1)
        assertEquals(2.0, num(a, R.id.differenceampgain), 1e-12);
        type(a, R.id.differenceampv2, "");
        click(a, R.id.differenceampcompute);
        assertEquals("Invalid input", toast());
    }

    @Test
    public void acPowerIsVTimesITimesPowerFactor() {
        AC_power a = Robolectric.setupActivity(AC_power.class);
        type(a, R.id.acpowerv, "230", R.id.acpoweri, "2", R.id.acpowerpf, "0.8");
        click(a, R.id.computeacpower);
        assertEquals(368.0, num(a, R.id.acpowerresult), 1e-9);
        assertTrue(text(a, R.id.acpowerresult).endsWith("W"));
        type(a, R.id.acpowerpf, "");
        click(a, R.id.computeacpower);
        assertEquals("All fields are required", toast());
    }

    @Test
    public void transformerSolvesTheEmptyField() {
        // Vp, Vs, Np, Ns (240 V : 12 V = 1000 : 50), one left empty each time
        String[] all = {"240", "12", "1000", "50"};
        int[] ids = {R.id.primaryvolt, R.id.secondaryvoltage, R.id.noprimaryturn, R.id.nosecondaryturn};
        String[] suffix = {"V", "V", "", ""};
        for (int empty = 0; empty < 4; empty++) {
            Transformerturnscal a = Robolectric.setupActivity(Transformerturnscal.class);
            for (int i = 0; i < 4; i++) type(a, ids[i], i == empty ? "" : all[i]);
            click(a, R.id.computevs);
            assertEquals(Double.parseDouble(all[empty]), num(a, R.id.vsresult), 1e-9);
            assertEquals(suffix[empty].equals("V"), text(a, R.id.vsresult).endsWith("V"));
        }
        Transformerturnscal a = Robolectric.setupActivity(Transformerturnscal.class);
        for (int i = 0; i < 4; i++) type(a, ids[i], all[i]);
        click(a, R.id.computevs);
        assertEquals("Leave the field to compute empty", toast());
    }

    @Test
    public void astableTimerBothWays() {
        AstableTimer a = Robolectric.setupActivity(AstableTimer.class);
        // R1 = 1 kΩ, R2 = 10 kΩ, C = 10 μF: tH = 0.693·11k·10μ = 0.07623 s, tL = 0.0693 s
        type(a, R.id.timerrone, "1000", R.id.timerrtwo, "10000", R.id.capacitoredit, "10");
        click(a, R.id.computeftimer);
        assertEquals(1 / 0.14553, num(a, R.id.frequencytext), 1e-6);
        assertEquals(1100.0 / 21, num(a, R.id.dutycycle), 1e-9);
        assertEquals(0.07623, num(a, R.id.thigh), 1e-12);
        type(a, R.id.timerrtwo, "");
        click(a, R.id.computeftimer);
        assertEquals("Please enter correct values", toast());

        // The other mode shows frequency and duty, hides R1 and R2.
        click(a, R.id.astabler1r2option);
        assertTrue(shown(a, R.id.astablerfcontainer) && !shown(a, R.id.astabler1container));
        // f = 1.44 KHz, D = 75 %, C = 100 nF: 1.44/(fC) = 10 kΩ, R1 = 0.5·10k, R2 = 0.25·10k
        type(a, R.id.astablefrequencyedit, "1.44", R.id.astabledutyedit, "75", R.id.capacitoredit, "100");
        unit(a, R.id.astabletimerfunits, 1);
        unit(a, R.id.astabletimercunits, 1);
        click(a, R.id.computeftimer);
        assertEquals(5000, num(a, R.id.frequencytext), 1e-6);
        assertEquals(2500, num(a, R.id.dutycycle), 1e-6);
        type(a, R.id.astabledutyedit, "");
        click(a, R.id.computeftimer);
        assertEquals("All fields are required", toast());
    }
}
