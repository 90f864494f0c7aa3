/*
 * Robolectric tests that drive the interactive demo screens with clicks, text, spinner and seek
 * bar changes, then read shown text and view visibility back. The screens covered are the logic
 * gates, the SR latch, the monostable timer with its LED, the light chase, the sine wave and the
 * unit formatter. The timed tests move the main looper's clock only through idleFor, so each wait
 * is an exact number of milliseconds and the LED and step counts can be checked at known instants.
 */
package com.example.anas.electronics_tollbox;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.anas.electronics_tollbox.common.UnitFormatter;
import com.saulawa.anas.electronics_tollbox.R;

import java.time.Duration;
import java.util.function.IntPredicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InteractiveDemosTest {

    /**
     * Casts to TextView, so the id must name a TextView or a subclass such as EditText or Button,
     * or the cast throws.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read as off.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due within that
     * window, including delayed posts scheduled by the screen.
     */
    private static void idleFor(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Walks every input combination (bit i = input i) and checks the inputs' and output's text and lamp. */
    private static void checkTruthTable(Class<? extends Activity> gate, int[] buttons, int[] texts, int[] lamps,
                                        int outText, int outLamp, IntPredicate output) {
        // Bit i of a state stands for input i, so buttons[i], texts[i] and lamps[i] must line up
        // at the same index.
        Activity a = Robolectric.setupActivity(gate);
        // state holds the inputs the buttons are currently believed to have switched on; starting
        // at 0 assumes the screen opens with every input off.
        int n = buttons.length, state = 0;
        // k runs from 1 to 2^n, so want takes 1, 2, …, 2^n − 1 and then 0 last; for n = 2 that is
        // 1, 2, 3, 0, which visits every combination and ends back at all-off.
        for (int k = 1; k <= 1 << n; k++) {
            int want = k % (1 << n);
            for (int i = 0; i < n; i++) {
                // Clicks only the buttons whose bit differs between state and want, treating each
                // button as a toggle; from 01 to 10 the XOR is 11, so both are clicked.
                if (((state ^ want) >> i & 1) == 1) {
                    a.findViewById(buttons[i]).performClick();
                }
            }
            state = want;
            // Labels a failure with the gate and the combination, e.g. "NORGateInteractive inputs
            // 10"; toBinaryString drops leading zeros, so input 1 alone prints as "1".
            String at = gate.getSimpleName() + " inputs " + Integer.toBinaryString(want);
            for (int i = 0; i < n; i++) {
                boolean on = (want >> i & 1) == 1;
                assertEquals(at, on ? "1" : "0", text(a, texts[i]));
                assertEquals(at, on, shown(a, lamps[i]));
            }
            // The predicate gets the whole bitmask and returns the expected output for it.
            boolean out = output.test(want);
            assertEquals(at, out ? "1" : "0", text(a, outText));
            assertEquals(at, out, shown(a, outLamp));
        }
    }

    @Test
    public void gatesFollowTheirTruthTables() {
        // AND is on only for 7 (binary 111), with all three inputs set.
        checkTruthTable(ANDGateInteractive.class, new int[]{R.id.ANDbutton1, R.id.ANDbutton2, R.id.ANDbutton3},
                new int[]{R.id.inputtxt1, R.id.inputtxt2, R.id.inputtxt3},
                new int[]{R.id.ANDinput1, R.id.ANDinput2, R.id.ANDinput3}, R.id.outputtxt, R.id.ANDoutput, s -> s == 7);
        // OR is on for any nonzero mask.
        checkTruthTable(ThreeInputORGate.class, new int[]{R.id.ORbutton1, R.id.ORbutton2, R.id.ORbutton3},
                new int[]{R.id.orinputtxt1, R.id.orinputtxt2, R.id.orinputtxt3},
                new int[]{R.id.ORinput1, R.id.ORinput2, R.id.ORinput3}, R.id.oroutputtxt, R.id.ORoutput, s -> s != 0);
        // NAND is off only for 3 (binary 11), with both inputs set.
        checkTruthTable(NANDGateInteractive.class, new int[]{R.id.NANDbutton1, R.id.NANDbutton2},
                new int[]{R.id.NANDinputtxt1, R.id.NANDinputtxt2}, new int[]{R.id.NANDinput1, R.id.NANDinput2},
                R.id.NANDoutputtxt, R.id.NANDoutput, s -> s != 3);
        // NOR is on only when no input is set.
        checkTruthTable(NORGateInteractive.class, new int[]{R.id.NORbutton1, R.id.NORbutton2},
                new int[]{R.id.Norinputtxt1, R.id.Norinputtxt2}, new int[]{R.id.NORinput1, R.id.NORinput2},
                R.id.Noroutputtxt, R.id.NORoutput, s -> s == 0);
    }

    /**
     * After a set, Q reads 1 and the complement 0; each pair of wire and leg views must be lit
     * exactly opposite to each other.
     */
    private static void checkLatch(SRLatch a, boolean set) {
        assertEquals(set ? "1" : "0", text(a, R.id.soutputtxt_sr));
        assertEquals(set ? "0" : "1", text(a, R.id.routputtxt_sr));
        assertEquals(set, shown(a, R.id.outputwire1));
        assertEquals(!set, shown(a, R.id.outputwire2));
        assertEquals(set, shown(a, R.id.downleg));
        assertEquals(!set, shown(a, R.id.upperleg));
    }

    @Test
    public void latchSetsAndResets() {
        SRLatch a = Robolectric.setupActivity(SRLatch.class);
        a.findViewById(R.id.sbutton_sr).performClick();
        checkLatch(a, true);
        a.findViewById(R.id.rbutton_sr).performClick();
        checkLatch(a, false);
        // A second reset on a latch that is already reset must leave every output unchanged.
        a.findViewById(R.id.rbutton_sr).performClick();
        checkLatch(a, false);
        // Setting after a reset checks that the latch can go back from reset to set.
        a.findViewById(R.id.sbutton_sr).performClick();
        checkLatch(a, true);
    }

    private static void trigger(InteractiveMonostable a, String r, int rUnit, String c, int cUnit) {
        ((EditText) a.findViewById(R.id.interactivemonostable_r_txt)).setText(r);
        ((Spinner) a.findViewById(R.id.interactivemonostable_r_units)).setSelection(rUnit);
        ((EditText) a.findViewById(R.id.interactivemonostable_c_txt)).setText(c);
        ((Spinner) a.findViewById(R.id.interactivemonostable_c_units)).setSelection(cUnit);
        // The trigger runs with whatever was typed; the unit indexes used below map to kΩ (1) and
        // MΩ (2) for R, and to μF (0), nF (1) and pF (2) for C.
        a.findViewById(R.id.triggerButton).performClick();
    }

    @Test
    public void monostableLightsForOnePointOneRC() {
        InteractiveMonostable a = Robolectric.setupActivity(InteractiveMonostable.class);
        // The LED is off until the first trigger.
        assertTrue(!shown(a, R.id.monostableled));
        // The capacitance is padded with spaces and the expected text still shows 100; 1.1 · 100e3
        // Ω · 100e-6 F = 11 s.
        trigger(a, "100", 1, " 100 ", 0); // 100 kΩ, 100 μF: t = 11 s
        assertEquals("R =100 k\u2126  C =100 μF   t=11 s", text(a, R.id.interactive_time_result));
        assertTrue(shown(a, R.id.monostableled));
        idleFor(10900); // with a margin: each frame drawn moves the looper's clock on by 15 ms
        assertTrue(shown(a, R.id.monostableled));
        // 10900 + 200 = 11100 ms, just past the 11 s pulse, so the LED must be off by now.
        idleFor(200);
        assertTrue(!shown(a, R.id.monostableled));

        trigger(a, "1", 2, "10", 1); // 1 MΩ, 10 nF: 11 ms
        assertEquals("R =1 M\u2126  C =10 nF   t=11 ms", text(a, R.id.interactive_time_result));
        // 1.1 · 2200 Ω · 470e-12 F = 1.1374e-6 s, shown rounded as 1.137 μs.
        trigger(a, "2.2", 1, "470", 2); // 2.2 kΩ, 470 pF
        assertEquals("R =2.2 k\u2126  C =470 pF   t=1.137 μs", text(a, R.id.interactive_time_result));

        // An empty capacitance field must give the "Invalid input" toast instead of a time.
        trigger(a, "10", 0, "", 0);
        assertEquals("Invalid input", ShadowToast.getTextOfLatestToast());
        trigger(a, "1x", 0, "1", 0);
        // "1x" is not a number either; a count of two means each bad trigger toasted once and
        // nothing else toasted.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /**
     * Returns the 1-based index of the lit LED, or 0 when none is lit; the test fails if two LEDs
     * are lit at once.
     */
    private static int litLed(KnightRider a) {
        int[] leds = {R.id.led1, R.id.led2, R.id.led3, R.id.led4, R.id.led5,
                R.id.led6, R.id.led7, R.id.led8, R.id.led9, R.id.led10};
        int lit = 0;
        for (int i = 0; i < leds.length; i++) {
            if (shown(a, leds[i])) {
                assertEquals("one LED at a time", 0, lit);
                lit = i + 1;
            }
        }
        return lit;
    }

    @Test
    public void knightRiderLightMovesAtTheSeekBarsSpeed() {
        KnightRider a = Robolectric.setupActivity(KnightRider.class);
        int lit = litLed(a); // 0, or 1 when setting up ran the clock past the first tick
        // At the seek bar's opening speed, each 5 ms window moves the light on by exactly one LED.
        idleFor(5);
        assertEquals(lit + 1, litLed(a));
        idleFor(5);
        assertEquals(lit + 2, litLed(a));

        SeekBar speed = a.findViewById(R.id.speedSeekBar);
        speed.setProgress(50); // delay 500 - 499·50/100 = 251 ms
        // 250 ms is one short of the 251 ms delay, so the light must not move yet; the next
        // millisecond completes the step.
        idleFor(250);
        assertEquals(lit + 2, litLed(a));
        idleFor(1);
        assertEquals(lit + 3, litLed(a));

        speed.setProgress(100); // 1 ms: a step each millisecond, to the end and back
        // One step per millisecond until the light reaches the last LED, 10.
        for (int want = lit + 4; want <= 10; want++) {
            idleFor(1); // (the frame drawn after each step moves the looper's clock on by 15 ms)
            assertEquals(want, litLed(a));
        }
        // After LED 10 the light turns back, so the next step lights 9.
        idleFor(1);
        assertEquals(9, litLed(a));
    }

    @Test
    public void knightRiderStopsWhenTheScreenIsDestroyed() {
        // A controller is kept so the lifecycle can be driven to destroy below.
        ActivityController<KnightRider> c = Robolectric.buildActivity(KnightRider.class).setup();
        idleFor(20);
        int lit = litLed(c.get());
        // After destroy, further clock time must not move the light, which shows its scheduled
        // stepping has stopped.
        c.pause().stop().destroy();
        idleFor(20);
        assertEquals(lit, litLed(c.get()));
    }

    /**
     * Reads the shown sample 20 times, 100 ms apart, so 2 s in all. Every sample must lie within
     * ±amplitude, and the largest absolute value is returned.
     */
    private static double maxSample(SineWave a, double amplitude) {
        double max = 0;
        for (int i = 0; i < 20; i++) {
            idleFor(100);
            String shown = text(a, R.id.sinewaveamplitudedisplayvalue);
            assertTrue(shown, shown.startsWith("Amplitude "));
            // parseDouble throws, failing the test, if the text after the prefix is not a number.
            double v = Double.parseDouble(shown.substring("Amplitude ".length()));
            assertTrue(shown, Math.abs(v) <= amplitude);
            max = Math.max(max, Math.abs(v));
        }
        return max;
    }

    @Test
    public void sineWaveSamplesStayWithinTheAmplitude() {
        SineWave a = Robolectric.setupActivity(SineWave.class);
        // With the opening amplitude, no sample may pass 150, and some sample must pass 100, so
        // the wave does reach near its peak.
        assertTrue(maxSample(a, 150) > 100);
        ((SeekBar) a.findViewById(R.id.amplitudeSeekBar)).setProgress(40);
        // This label uses "Amplitude: " with a colon, while the sampled view uses "Amplitude "
        // without one.
        assertEquals("Amplitude: 40", text(a, R.id.sinewaveamplitudetxt));
        // After lowering the amplitude to 40, samples stay within 40 and still pass 25.
        assertTrue(maxSample(a, 40) > 25);
    }

    @Test
    public void unitFormatterScalesToItsPrefix() {
        // The formatter picks the prefix that leaves a plain number, e.g. 4700 → "4.7 kΩ" and
        // 2.2e-8 → "22 nF"; whole values print without a decimal point.
        assertEquals("47 \u2126", UnitFormatter.formatResistance(47));
        assertEquals("4.7 k\u2126", UnitFormatter.formatResistance(4700));
        assertEquals("2.2 M\u2126", UnitFormatter.formatResistance(2.2e6));
        assertEquals("100 μF", UnitFormatter.formatCapacitance(1e-4));
        assertEquals("22 nF", UnitFormatter.formatCapacitance(2.2e-8));
        assertEquals("470 pF", UnitFormatter.formatCapacitance(4.7e-10));
        assertEquals("1.1 s", UnitFormatter.formatTime(1.1));
        assertEquals("1.5 ms", UnitFormatter.formatTime(0.0015));
        assertEquals("2 μs", UnitFormatter.formatTime(2e-6));
        // format with no unit argument reads the value as hertz: 50000 → "50 kHz".
        assertEquals("50 kHz", UnitFormatter.format(50000));
    }
}
