/*
 * Tests op-amp, power, timer, RC/RL, bridge and filter calculator screens, each driven by typing
 * text, picking spinner units, clicking mode radios and pressing compute. Results are read either
 * as exact text or through num, which pulls the first number after the last colon so values can be
 * compared with a tolerance. Mode radios show and hide input containers, and some results views
 * are reused across modes. The last test checks that the chosen mode survives an activity
 * recreate.
 */
package com.example.anas.electronics_tollbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.saulawa.anas.electronics_tollbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Op-amp, power, timer, RC/RL, bridge and filter calculators: typed input to shown result. */
@RunWith(RobolectricTestRunner.class)
public class OpampPowerTimingCalculatorsTest {

    /**
     * Matches an optional minus sign, digits, an optional fraction and an optional exponent in the
     * "E" form Double.toString prints, e.g. "2.0E-5".
     */
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?(E-?\\d+)?");

    /** Types into fields: pairs of (id, text). */
    private static void type(Activity a, Object... idText) {
        // The arguments must alternate an Integer id and a String, so the array length must be
        // even.
        for (int i = 0; i < idText.length; i += 2)
            ((TextView) a.findViewById((Integer) idText[i])).setText((String) idText[i + 1]);
    }

    /**
     * index is the spinner position; what each position means differs per screen and is noted
     * where it is used.
     */
    private static void unit(Activity a, int spinner, int index) {
        ((Spinner) a.findViewById(spinner)).setSelection(index);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The number shown in a view after any "label:", e.g. 5000.0 from "R1:5000.000000000001Ω". */
    private static double num(Activity a, int id) {
        // For "Vout:-2.5V" the text after the last colon is "-2.5V", giving -2.5; with no colon,
        // lastIndexOf returns -1 and the whole text is searched.
        String s = text(a, id);
        Matcher m = NUMBER.matcher(s.substring(s.lastIndexOf(':') + 1));
        // find takes the first match, so any unit that follows the number is ignored.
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
    @SuppressWarnings("unchecked")
    public void calculatorsRejectTextThatIsNotANumber() {
        // screen, mode radio (0: the mode it opens in), compute button, toast, then (field, text) with
        // one field "." or "-"
        Object[][] cases = {
            {DC_electrical_power.class, 0, R.id.computepiv, "Invalid input",
                    R.id.resistorpowervoltagepiv, ".", R.id.resistorpowercurrentpiv, "2"},
            {Inductorwinding.class, 0, R.id.inductorturnsbutton, "Invalid input",
                    R.id.inductancevaluetxt, "19", R.id.diametertxt, "-", R.id.lengthtxt, "1"},
            {NonInvertingamp.class, 0, R.id.calb, "Invalid input", R.id.vin, ".", R.id.rone, "10000", R.id.rtwo, "1000"},
            {AstableTimer.class, 0, R.id.computeftimer, "Please enter correct values",
                    R.id.timerrone, "-", R.id.timerrtwo, "10000", R.id.capacitoredit, "10"},
            {Invertingamp.class, 0, R.id.computeb, "Invalid input",
                    R.id.vinedit, "0.5", R.id.roneedit, ".", R.id.feedredit, "10000"},
            {LEDresistor.class, 0, R.id.ledresitorcompute, "Invalid input",
                    R.id.ledresistorsupplyvoltage, ".", R.id.ledvoltage, "2", R.id.ledcurrent, "20"},
            {Monostabletimer.class, 0, R.id.pulseb, "Invalid input", R.id.pulser, "-", R.id.pulsec, "100"},
            {AC_power.class, 0, R.id.computeacpower, "Invalid input",
                    R.id.acpowerv, "230", R.id.acpoweri, ".", R.id.acpowerpf, "0.8"},
            {Differenceamp.class, 0, R.id.differenceampcompute, "Invalid input", R.id.differenceampv1, "-",
                    R.id.differenceampv2, "3", R.id.differenceamprin, "10", R.id.differenceamprf, "20"},
            {Transformerturnscal.class, 0, R.id.computevs, "Invalid input",
                    R.id.primaryvolt, "240", R.id.secondaryvoltage, ".", R.id.noprimaryturn, "1000"},
            {RC_time.class, 0, R.id.rctimeconstantb, "Invalid input", R.id.rctimeconstanttau, "1",
                    R.id.rctimeconstantc, ".", R.id.rctimeconstantr, "1", R.id.rctimeconstantv, "5"},
            {RC_time.class, R.id.rcopencircuitoption, R.id.rctimeconstantb, "Invalid input", R.id.rctimeconstanttau, "1",
                    R.id.rctimeconstantc, "1", R.id.rctimeconstantr, "1", R.id.rctimeconstantv, "-"},
            {RC_time.class, R.id.rctimeconstantoption, R.id.rctimeconstantb, "Invalid input",
                    R.id.rctimeconstanttau, ".", R.id.rctimeconstantr, "1"},
            {RL_timeconstant.class, 0, R.id.rltimeconstantb, "Invalid input", R.id.rltimeconstanttau, "1",
                    R.id.rltimeconstantc, "1", R.id.rltimeconstantr, "-", R.id.rltimeconstantvin, "10"},
            {RL_timeconstant.class, R.id.rlopencircuitoption, R.id.rltimeconstantb, "Invalid input", R.id.rltimeconstanttau, ".",
                    R.id.rltimeconstantc, "1", R.id.rltimeconstantr, "1", R.id.rltimeconstantvin, "10"},
            {RL_timeconstant.class, R.id.timeconstantoption, R.id.rltimeconstantb, "Invalid input",
                    R.id.rltimeconstantc, ".", R.id.rltimeconstantr, "1"},
            {Wheatstone_bridge.class, 0, R.id.wheatstonecomputeb, "Invalid input",
                    R.id.wheatstoneronetxt, "1", R.id.wheatstonertwotxt, ".", R.id.wheatstonerthreetxt, "1"},
            {Wheatstone_bridge.class, R.id.wheatstonevoutoption, R.id.wheatstonecomputeb, "Invalid input",
                    R.id.wheatstoneronetxt, "1", R.id.wheatstonertwotxt, "1", R.id.wheatstonerthreetxt, "1",
                    R.id.wheatstonerxtxt, "-", R.id.wheatstonevintxt, "10"},
        };
        // Each case gets a fresh activity, so fields typed in one case cannot leak into the next.
        for (Object[] c : cases) {
            Activity a = Robolectric.setupActivity((Class<Activity>) c[0]);
            // A radio id of 0 keeps the mode the screen opens in; any other value is clicked to
            // switch mode before typing.
            if ((Integer) c[1] != 0) click(a, (Integer) c[1]);
            // Elements from index 4 on are the (field, text) pairs.
            type(a, java.util.Arrays.copyOfRange(c, 4, c.length));
            // Clearing earlier toasts means the check sees only a toast raised by this compute
            // click.
            ShadowToast.reset();
            click(a, (Integer) c[2]);
            // The failure message names the screen and the radio id.
            assertEquals(c[0] + " " + c[1], c[3], toast());
        }
    }

    @Test
    public void invertingAmpScalesResistorsAndInverts() {
        // Gain = −Rf / Rin = −10000 / 1000 = −10, and Vout = 0.5 · −10 = −5.0 V.
        Invertingamp a = Robolectric.setupActivity(Invertingamp.class);
        type(a, R.id.vinedit, "0.5", R.id.roneedit, "1000", R.id.feedredit, "10000");
        click(a, R.id.computeb);
        assertEquals("-5.0V", text(a, R.id.vout));
        assertEquals("-10.0", text(a, R.id.gain));
        // Clearing Vin must toast instead of computing.
        type(a, R.id.vinedit, "");
        click(a, R.id.computeb);
        assertEquals("Invalid input", toast());
    }

    @Test
    public void nonInvertingAmpGainIsOnePlusR1OverR2() {
        // Gain = 1 + 10000 / 1000 = 11, and Vout = 0.5 · 11 = 5.5 V.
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
        // Gain = 20 kΩ / 10 kΩ = 2.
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
        // 230 · 2 · 0.8 = 368, shown in watts.
        assertEquals(368.0, num(a, R.id.acpowerresult), 1e-9);
        assertTrue(text(a, R.id.acpowerresult).endsWith("W"));
        type(a, R.id.acpowerpf, "");
        click(a, R.id.computeacpower);
        // An empty field gets this toast here, while "." in the same screen gets "Invalid input"
        // above.
        assertEquals("All fields are required", toast());
    }

    @Test
    public void transformerSolvesTheEmptyField() {
        // Vp, Vs, Np, Ns (240 V : 12 V = 1000 : 50), one left empty each time
        String[] all = {"240", "12", "1000", "50"};
        // ids is in the same order as all: Vp, Vs, Np, Ns.
        int[] ids = {R.id.primaryvolt, R.id.secondaryvoltage, R.id.noprimaryturn, R.id.nosecondaryturn};
        // Voltages show a V suffix and turn counts show none.
        String[] suffix = {"V", "V", "", ""};
        // Since 240 : 12 and 1000 : 50 are both 20, whichever field is left empty must come back
        // as its value in all; the answer always goes to vsresult.
        for (int empty = 0; empty < 4; empty++) {
            Transformerturnscal a = Robolectric.setupActivity(Transformerturnscal.class);
            for (int i = 0; i < 4; i++) type(a, ids[i], i == empty ? "" : all[i]);
            click(a, R.id.computevs);
            assertEquals(Double.parseDouble(all[empty]), num(a, R.id.vsresult), 1e-9);
            assertEquals(suffix[empty].equals("V"), text(a, R.id.vsresult).endsWith("V"));
        }
        // With all four filled there is nothing to solve, so a toast asks for one field to be left
        // empty.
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
        // T = tH + tL = 0.07623 + 0.0693 = 0.14553 s, so f = 1 / 0.14553 ≈ 6.871 Hz.
        assertEquals(1 / 0.14553, num(a, R.id.frequencytext), 1e-6);
        // Duty = tH / T = 11k / 21k ≈ 52.38 %, i.e. 1100 / 21.
        assertEquals(1100.0 / 21, num(a, R.id.dutycycle), 1e-9);
        assertEquals(0.07623, num(a, R.id.thigh), 1e-12);
        // An empty R2 in this mode gets the "correct values" toast.
        type(a, R.id.timerrtwo, "");
        click(a, R.id.computeftimer);
        assertEquals("Please enter correct values", toast());

        // The other mode shows frequency and duty, hides R1 and R2.
        click(a, R.id.astabler1r2option);
        // Both conditions are joined into one check.
        assertTrue(shown(a, R.id.astablerfcontainer) && !shown(a, R.id.astabler1container));
        // f = 1.44 KHz, D = 75 %, C = 100 nF: 1.44/(fC) = 10 kΩ, R1 = 0.5·10k, R2 = 0.25·10k
        type(a, R.id.astablefrequencyedit, "1.44", R.id.astabledutyedit, "75", R.id.capacitoredit, "100");
        // Index 1 of both spinners means KHz for f and nF for C.
        unit(a, R.id.astabletimerfunits, 1);
        unit(a, R.id.astabletimercunits, 1);
        click(a, R.id.computeftimer);
        // In this mode the frequency view shows R1 = 5000 and the duty view shows R2 = 2500, so
        // the same views are reused for the resistors.
        assertEquals(5000, num(a, R.id.frequencytext), 1e-6);
        assertEquals(2500, num(a, R.id.dutycycle), 1e-6);
        type(a, R.id.astabledutyedit, "");
        click(a, R.id.computeftimer);
        assertEquals("All fields are required", toast());
    }

    @Test
    public void dcPowerEachCardSolvesItsEmptyField() {
        DC_electrical_power a = Robolectric.setupActivity(DC_electrical_power.class);
        // The screen opens on the P-from-V-and-I card.
        assertTrue(shown(a, R.id.pivcontainer) && !shown(a, R.id.pircontainer));
        type(a, R.id.resistorpowervoltagepiv, "12", R.id.resistorpowercurrentpiv, "2");
        click(a, R.id.computepiv);
        // P = 12 · 2 = 24.0 W; this card's label has no space after the colon.
        assertEquals("P:24.0W", text(a, R.id.pivlabel) + text(a, R.id.pivresult));

        click(a, R.id.pir);
        assertTrue(shown(a, R.id.pircontainer) && !shown(a, R.id.pivcontainer));
        type(a, R.id.pirp, "8", R.id.pirr, "2");
        // I = √(P / R) = √(8 / 2) = 2.0 A.
        click(a, R.id.computepir);
        assertEquals("I:2.0A", text(a, R.id.pirlabel) + text(a, R.id.pirresult));

        click(a, R.id.pvr);
        assertTrue(shown(a, R.id.pvrcontainer) && !shown(a, R.id.pircontainer));
        type(a, R.id.pvrv, "12", R.id.pvrr, "6");
        click(a, R.id.computepvr);
        // P = 12² / 6 = 24.0 W; this card's label is "P: " with a space.
        assertEquals("P: 24.0W", text(a, R.id.pvrlabel) + text(a, R.id.pvrresult));
        // Filling P as well leaves nothing to solve.
        type(a, R.id.pvrp, "1");
        click(a, R.id.computepvr);
        assertEquals("Leave the field to compute empty", toast());
        // Clearing all three fields gets the required-fields toast.
        type(a, R.id.pvrp, "", R.id.pvrv, "", R.id.pvrr, "");
        click(a, R.id.computepvr);
        assertEquals("All fields are required", toast());
    }

    @Test
    public void ledResistorSolvesTheEmptyFieldWithCurrentInMilliamps() {
        LEDresistor a = Robolectric.setupActivity(LEDresistor.class);
        type(a, R.id.ledresistorsupplyvoltage, "9", R.id.ledvoltage, "2", R.id.ledcurrent, "20");
        unit(a, R.id.ledresistoriunit, 1); // mA
        click(a, R.id.ledresitorcompute);
        // With R left empty, the series resistor is the field solved, labelled "Rs: ".
        assertEquals("Rs: ", text(a, R.id.ledresistorlabel));
        assertEquals(350, num(a, R.id.ledresistorresult), 1e-9);   // (9 - 2) / 0.02
        // Clearing the supply and giving R = 350 makes the supply voltage the field solved.
        type(a, R.id.ledresistorsupplyvoltage, "", R.id.ledresistorresistor, "350");
        click(a, R.id.ledresitorcompute);
        assertEquals(9, num(a, R.id.ledresistorresult), 1e-9);     // 350 · 0.02 + 2
        // All four fields now hold text, so there is nothing left to solve.
        type(a, R.id.ledresistorsupplyvoltage, "9");
        click(a, R.id.ledresitorcompute);
        assertEquals("Leave the field to compute empty", toast());
    }

    @Test
    public void bjtDividerBias() {
        BJTparameters a = Robolectric.setupActivity(BJTparameters.class);
        // Ve = 2.7 - 0.7 = 2 V, Ie = 2 V / 1 kΩ = 2 mA, Ib = Ie / (β + 1) = 20 μA, Vc = 12 - 2 kΩ · 1.98 mA
        type(a, R.id.bjtvcc, "12", R.id.bjtvb, "2.7", R.id.bjtrone, "2000", R.id.bjtrtwo, "1000", R.id.bjthfe, "99");
        click(a, R.id.bjtcompute);
        assertEquals(2.0, num(a, R.id.bjtve), 1e-12);
        assertEquals(0.002, num(a, R.id.bjtie), 1e-15);
        assertEquals(2e-5, num(a, R.id.bjtib), 1e-15);
        // Ic = Ie − Ib = 2 mA − 20 μA = 1.98 mA.
        assertEquals(0.00198, num(a, R.id.bjtic), 1e-15);
        // Vc = 12 − 2000 · 0.00198 = 8.04 V.
        assertEquals(8.04, num(a, R.id.bjtvc), 1e-9);
        type(a, R.id.bjthfe, "");
        click(a, R.id.bjtcompute);
        assertEquals("Invalid input", toast());
    }

    @Test
    public void zenerSeriesResistorAndItsPower() {
        Zenerdiodevregulator a = Robolectric.setupActivity(Zenerdiodevregulator.class);
        type(a, R.id.inputvoltagezener, "12", R.id.zenervoltagezener, "5.1", R.id.maximumratingofzenercurrent, "0.02");
        click(a, R.id.zenercomputeb);
        assertEquals(345, num(a, R.id.zenerprotectionresistorresult), 1e-9);     // 6.9 V / 20 mA
        // P = 6.9 V · 0.02 A = 0.138 W.
        assertEquals(0.138, num(a, R.id.zenerprotectionresistorpowerresult), 1e-12);
        type(a, R.id.zenervoltagezener, "");
        click(a, R.id.zenercomputeb);
        assertEquals("All fields are required", toast());
    }

    @Test
    public void monostableSolvesTheEmptyFieldAndReadsMilliseconds() {
        Monostabletimer a = Robolectric.setupActivity(Monostabletimer.class);
        type(a, R.id.pulser, "10000", R.id.pulsec, "100");
        unit(a, R.id.monostabletimercunits, 1); // nF
        click(a, R.id.pulseb);
        // The result is shown in seconds.
        assertEquals(1.1e-3, num(a, R.id.pulseduration), 1e-15);   // 1.1 · 10 kΩ · 100 nF
        // 1.1 ms with 1 μF: R = 1 kΩ; with 1 kΩ: C = 1 μF
        type(a, R.id.pulser, "", R.id.pulsec, "1", R.id.pulset, "1.1");
        // Index 0 switches C back to μF.
        unit(a, R.id.monostabletimercunits, 0);
        unit(a, R.id.monostabletimertunits, 2); // ms
        click(a, R.id.pulseb);
        // With R empty, R is the field solved and labelled "R: ".
        assertEquals("R: ", text(a, R.id.monostablelabel));
        // R = t / (1.1 · C) = 1.1e-3 / (1.1 · 1e-6) = 1000 Ω.
        assertEquals(1000, num(a, R.id.pulseduration), 1e-9);
        // With R given and C empty, C is solved from the same 1.1 ms, giving 1e-6 F.
        type(a, R.id.pulser, "1000", R.id.pulsec, "");
        click(a, R.id.pulseb);
        assertEquals(1e-6, num(a, R.id.pulseduration), 1e-18);
    }

    @Test
    public void rcTimeChargingDischargingAndTimeConstant() {
        RC_time a = Robolectric.setupActivity(RC_time.class);
        // R = 1 kΩ, C = 10 μF: RC = 10 ms; at t = 10 ms the exponent is e^-1
        double e = Math.exp(-1);
        // The tau field takes the elapsed time t here (10 ms after the unit pick); 1000 Ω and 10
        // μF make RC = 10 ms.
        type(a, R.id.rctimeconstanttau, "10", R.id.rctimeconstantc, "10", R.id.rctimeconstantr, "1000", R.id.rctimeconstantv, "5");
        unit(a, R.id.RCtunits, 2); // ms
        click(a, R.id.rctimeconstantb);
        // Charging gives a capacitor voltage of 5(1 − e^-1), a current of 5 / 1000 · e^-1 = 0.005e
        // and a resistor voltage of 5e.
        assertEquals(5 * (1 - e), num(a, R.id.rctimeconstantresulttxt1), 1e-9);
        assertEquals(0.005 * e, num(a, R.id.rctimresulttxt2), 1e-12);
        assertEquals(5 * e, num(a, R.id.rctimeconstantresulttxt3), 1e-9);

        // The open-circuit mode switches to discharge, so the capacitor holds 5e while the current
        // and resistor voltage turn negative.
        click(a, R.id.rcopencircuitoption);
        click(a, R.id.rctimeconstantb);
        assertEquals(5 * e, num(a, R.id.rctimeconstantresulttxt1), 1e-9);
        assertEquals(-0.005 * e, num(a, R.id.rctimresulttxt2), 1e-12);
        assertEquals(-5 * e, num(a, R.id.rctimeconstantresulttxt3), 1e-9);

        click(a, R.id.rctimeconstantoption);
        // The time-constant mode hides the voltage field and the third result.
        assertTrue(!shown(a, R.id.rctimeconstantv) && !shown(a, R.id.rctimeconstantcontainer3));
        type(a, R.id.rctimeconstanttau, "");
        click(a, R.id.rctimeconstantb);
        // With t cleared, τ = 1000 Ω · 10 μF = 0.01 s, and the second result shows 5τ = 0.05 s.
        assertEquals(0.01, num(a, R.id.rctimeconstantresulttxt1), 1e-15);
        assertEquals(0.05, num(a, R.id.rctimresulttxt2), 1e-15);

        // Back in the charging mode, an empty capacitance must toast.
        click(a, R.id.rcclosedcircuitoption);
        type(a, R.id.rctimeconstantc, "");
        click(a, R.id.rctimeconstantb);
        assertEquals("All fields are required", toast());
    }

    @Test
    public void rlTimeRisingDecayingAndTimeConstant() {
        RL_timeconstant a = Robolectric.setupActivity(RL_timeconstant.class);
        // L = 1 H, R = 1 kΩ: L/R = 1 ms; at t = 1 ms the exponent is e^-1
        double e = Math.exp(-1);
        // In this screen the c field holds the inductance, 1 H.
        type(a, R.id.rltimeconstanttau, "1", R.id.rltimeconstantc, "1", R.id.rltimeconstantr, "1000", R.id.rltimeconstantvin, "10");
        unit(a, R.id.RLtunits, 2); // ms
        click(a, R.id.rltimeconstantb);
        assertEquals(10 * e, num(a, R.id.rltimeconstantresulttxt), 1e-9);          // across L
        // The current rises as (10 / 1000)(1 − e^-1).
        assertEquals(0.01 * (1 - e), num(a, R.id.rltimeconstantresulttxt2), 1e-12);
        assertEquals(10 * (1 - e), num(a, R.id.rltimeconstantresulttxt3), 1e-9);   // across R

        click(a, R.id.rlopencircuitoption);
        ImageView picture = a.findViewById(R.id.rctimeconstantimgcontainer);
        // The open-circuit radio also swaps the circuit picture, checked through the drawable's
        // resource id.
        assertEquals(R.drawable.rlopencircuit, shadowOf(picture.getDrawable()).getCreatedFromResId());
        click(a, R.id.rltimeconstantb);
        assertEquals(10 * e, num(a, R.id.rltimeconstantresulttxt), 1e-9);           // decaying, not 10·(1 - e)
        // The decaying current is 0.01 · e^-1.
        assertEquals(0.01 * e, num(a, R.id.rltimeconstantresulttxt2), 1e-12);

        click(a, R.id.timeconstantoption);
        type(a, R.id.rltimeconstanttau, "");
        unit(a, R.id.RLlunits, 1); // 1 mH / 1 kΩ = 1 μs
        click(a, R.id.rltimeconstantb);
        assertEquals(1e-6, num(a, R.id.rltimeconstantresulttxt), 1e-18);
        // The second result is 5τ = 5 μs.
        assertEquals(5e-6, num(a, R.id.rltimeconstantresulttxt2), 1e-18);
    }

    @Test
    public void inductorWindingTurnsAndInductanceInMicrohenries() {
        Inductorwinding a = Robolectric.setupActivity(Inductorwinding.class);
        // Wheeler: 19 turns, d = 2 in, l = 1 in give 361 · 4 / 76 = 19 μH
        type(a, R.id.inductancevaluetxt, "19", R.id.diametertxt, "2", R.id.lengthtxt, "1");
        // The values are chosen so that turns and μH are both 19, so either direction of the
        // Wheeler formula shows 19.
        click(a, R.id.inductorturnsbutton);
        assertEquals(19, num(a, R.id.inductanceresult), 1e-9);
        click(a, R.id.aircoreinductorLsoptions);
        // The second mode shows the turns field and hides the inductance field.
        assertTrue(shown(a, R.id.aircorenturnscontainer) && !shown(a, R.id.aircoreLcontainer));
        type(a, R.id.nturnstxt, "19");
        click(a, R.id.inductorturnsbutton);
        assertEquals("L:19.0\u03bcH", text(a, R.id.inductanceresult));
        // An empty diameter must toast.
        type(a, R.id.diametertxt, "");
        click(a, R.id.inductorturnsbutton);
        assertEquals("Invalid input", toast());
    }

    @Test
    public void wheatstoneUnknownResistorAndOutputVoltage() {
        Wheatstone_bridge a = Robolectric.setupActivity(Wheatstone_bridge.class);
        // The Rx field stays hidden in the opening mode.
        assertTrue(!shown(a, R.id.wheatstonebridgerxcontainer));
        type(a, R.id.wheatstoneronetxt, "100", R.id.wheatstonertwotxt, "200", R.id.wheatstonerthreetxt, "300");
        click(a, R.id.wheatstonecomputeb);
        assertEquals("600.0\u2126", text(a, R.id.wheatstoneresult));   // R2 · R3 / R1

        // The Vout mode shows both the Rx and Vin fields.
        click(a, R.id.wheatstonevoutoption);
        assertTrue(shown(a, R.id.wheatstonebridgerxcontainer) && shown(a, R.id.wheatstonebridgevincontainer));
        type(a, R.id.wheatstoneronetxt, "1000", R.id.wheatstonertwotxt, "1000", R.id.wheatstonerthreetxt, "1000",
                R.id.wheatstonerxtxt, "3000", R.id.wheatstonevintxt, "10");
        click(a, R.id.wheatstonecomputeb);
        assertEquals("Vout:-2.5V", text(a, R.id.wheatstonelabel) + text(a, R.id.wheatstoneresult)); // 5 - 7.5
        // An empty field leaves the result as it was.
        type(a, R.id.wheatstonevintxt, "");
        // With Vin cleared, the compute click must leave the previous result unchanged.
        a.findViewById(R.id.wheatstonecomputeb).performClick();
        assertEquals("-2.5V", text(a, R.id.wheatstoneresult));
    }

    @Test
    public void parallelRlcPhaseAngleInDegreesAndBranchCurrents() {
        Parallel_RLC a = Robolectric.setupActivity(Parallel_RLC.class);
        // G = 1/100, B = 1/50 - 1/100 = 1/100: |Y| = 0.01·√2, Z = 70.71 Ω, phase 45°
        type(a, R.id.prlcresistnace, "100", R.id.prlcinductance, "100", R.id.prlccapacitance, "50", R.id.prlcvoltage, "10");
        // Here the inductance and capacitance fields are read as reactances in ohms, as the
        // susceptance 1/50 − 1/100 shows.
        click(a, R.id.prlcb);
        // Z = 1 / |Y| = 1 / (0.01 · √2) = 100 / √2 ≈ 70.71 Ω.
        assertEquals(100 / Math.sqrt(2), num(a, R.id.prlcimpedanceval), 1e-9);
        assertEquals(45, num(a, R.id.prlcphaseangleval), 1e-9);
        assertTrue(text(a, R.id.prlcphaseangleval).endsWith("\u00b0"));
        // Branch currents are 10 / 100 = 0.1 A through R and 10 / 50 = 0.2 A through C.
        assertEquals(0.1, num(a, R.id.prlccurrentthroughresistance), 1e-12);
        assertEquals(0.2, num(a, R.id.prlccurrentthroughcapacitor), 1e-12);
        type(a, R.id.prlcresistnace, "");
        click(a, R.id.prlcb);
        assertEquals("Please fill in all the required fields", toast());
    }

    @Test
    public void lowPassFilterThreeModes() {
        Lowpassfilter a = Robolectric.setupActivity(Lowpassfilter.class);
        // The same number serves twice: the cutoff from 1 kΩ and 1 μF, and the reactance of 1 μF
        // at 1 KHz, both ≈ 159.15.
        double x = 1 / (2 * Math.PI * 1e-3); // 1/(2π · 1 kΩ · 1 μF) and 1/(2π · 1 KHz · 1 μF)
        type(a, R.id.lpresistor, "1000", R.id.lpcapacitance, "1");
        click(a, R.id.rcfiltercomputeb);
        // In the cutoff mode, 1 / (2π · 1000 · 1e-6) ≈ 159.15 Hz.
        assertEquals(x, num(a, R.id.lpresult), 1e-9);
        assertTrue(text(a, R.id.lpresult).endsWith("Hz"));

        click(a, R.id.rlpreactance);
        // The reactance mode shows the frequency field and hides the resistor field.
        assertTrue(shown(a, R.id.rcpassivefilterfcontainer) && !shown(a, R.id.rcpassivefilterrcontainer));
        type(a, R.id.lpfrequency, "1");
        unit(a, R.id.rcpassivefilterfunits, 1); // KHz
        click(a, R.id.rcfiltercomputeb);
        assertEquals(x, num(a, R.id.lpresult), 1e-9);
        assertTrue(text(a, R.id.lpresult).endsWith("\u2126"));

        click(a, R.id.rlpvout);
        // The resistor still holds 1000 from the first mode, so R = Xc and Vout = 10 / √2.
        type(a, R.id.lpcapreactance, "1000", R.id.lpvout, "10");
        click(a, R.id.rcfiltercomputeb);
        assertEquals(10 / Math.sqrt(2), num(a, R.id.lpresult), 1e-9);
        // An empty Vout field must toast.
        type(a, R.id.lpvout, "");
        click(a, R.id.rcfiltercomputeb);
        assertEquals("Invalid input", toast());
    }

    @Test
    public void rcRlAndBridgeShowTheCheckedModeAfterRecreate() {
        // For each screen a mode is chosen, the activity is recreated, and the new instance must
        // still show that mode's fields and label.
        ActivityController<Wheatstone_bridge> bridge = Robolectric.buildActivity(Wheatstone_bridge.class).setup();
        click(bridge.get(), R.id.wheatstonevoutoption);
        // recreate tears down and rebuilds the activity, so get() returns the new instance.
        Activity a = bridge.recreate().get();
        assertTrue(shown(a, R.id.wheatstonebridgerxcontainer) && shown(a, R.id.wheatstonebridgevincontainer));
        assertEquals("Vout:", text(a, R.id.wheatstonelabel));

        ActivityController<RC_time> rc = Robolectric.buildActivity(RC_time.class).setup();
        click(rc.get(), R.id.rctimeconstantoption);
        a = rc.recreate().get();
        assertTrue(!shown(a, R.id.rctimeconstantv) && !shown(a, R.id.rctimeconstantcontainer3));

        ActivityController<RL_timeconstant> rl = Robolectric.buildActivity(RL_timeconstant.class).setup();
        click(rl.get(), R.id.timeconstantoption);
        a = rl.recreate().get();
        assertTrue(!shown(a, R.id.rltimeconstantvin) && !shown(a, R.id.rlcontainerthree));
    }
}
