/*
 * Robolectric tests for the resistor colour-code screens: the chooser's two buttons must start the
 * four-band and five-band activities. Each band screen must also turn chosen colours into a
 * resistance and tolerance text. The bands helper selects each spinner's entry by its displayed
 * name, clicks the compute button, and joins the two result TextViews with a space. The expected
 * strings are checked exactly, so unit symbols, decimal form and the ± sign must match.
 */
package com.example.anas.electronics_tollbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.saulawa.anas.electronics_tollbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorcodeTest {

    /** Picks each spinner's colour by name, presses Compute, returns "resistance tolerance". */
    private static String bands(Activity a, int[] spinners, int compute, int r, int tol, String... colours) {
        // The spinner ids and colour names are matched by index, so colours must hold at least as
        // many names as spinners, listed in band order.
        for (int i = 0; i < spinners.length; i++) {
            Spinner s = a.findViewById(spinners[i]);
            int k = 0;
            while (!s.getAdapter().getItem(k).toString().equals(colours[i])) k++;
            s.setSelection(k);
        }
        a.findViewById(compute).performClick();
        return ((TextView) a.findViewById(r)).getText() + " " + ((TextView) a.findViewById(tol)).getText();
    }

    @Test
    public void buttonsOpenTheFourAndFiveBandScreens() {
        Colorcode c = Robolectric.setupActivity(Colorcode.class);
        c.findViewById(R.id.colorcodefourband).performClick();
        // getNextStartedActivity takes the intents in the order they were started, so each click's
        // intent is read right after that click.
        Intent i = shadowOf(c).getNextStartedActivity();
        assertEquals(Fourband.class.getName(), i.getComponent().getClassName());
        c.findViewById(R.id.colorcodefiveband).performClick();
        i = shadowOf(c).getNextStartedActivity();
        assertEquals(Fivebandresistor.class.getName(), i.getComponent().getClassName());
    }

    @Test
    public void fourBandReadsDigitsMultiplierAndTolerance() {
        Fourband a = Robolectric.setupActivity(Fourband.class);
        int[] s = {R.id.fourbandone, R.id.fourbandtwo, R.id.fourbandmultiplier, R.id.fourbandtolerance};
        int[] out = {R.id.fourbandcomputeb, R.id.fourbandresistance, R.id.fourbandtoleranceresult};
        // Yellow 4 and violet 7 give 47; red multiplies by 100, so 4700 Ω, shown as 4.7 kΩ; a gold
        // band means ±5%.
        assertEquals("4.7 k\u2126 ±5%", bands(a, s, out[0], out[1], out[2], "Yellow", "Violet", "Red", "Gold"));
        // gold and silver multiply by 0.1 and 0.01; white by 10^9
        assertEquals("4.7 \u2126 ±10%", bands(a, s, out[0], out[1], out[2], "Yellow", "Violet", "Gold", "Silver"));
        // 47 times the silver multiplier 0.01 is 0.47 Ω; a grey tolerance band reads ±0.05%.
        assertEquals("0.47 \u2126 ±0.05%", bands(a, s, out[0], out[1], out[2], "Yellow", "Violet", "Silver", "Grey"));
        // Brown 1 and black 0 give 10; white multiplies by 10^9, so 1e10 Ω. It is shown as 10000
        // MΩ, so no larger prefix is used; red tolerance is ±2%.
        assertEquals("10000 M\u2126 ±2%", bands(a, s, out[0], out[1], out[2], "Brown", "Black", "White", "Red"));
    }

    @Test
    public void fiveBandReadsThreeDigits() {
        Fivebandresistor a = Robolectric.setupActivity(Fivebandresistor.class);
        int[] s = {R.id.fivebandone, R.id.fivebandtwo, R.id.fivebandthree, R.id.fivebandmultiplier, R.id.fivebandtolerance};
        // Red 2, yellow 4 and white 9 give 249; the red multiplier makes 24900 Ω, shown as 24.9
        // kΩ; brown tolerance is ±1%.
        assertEquals("24.9 k\u2126 ±1%", bands(a, s, R.id.fivebandcomputeb, R.id.fivebandresistance,
                R.id.fivebandtoleranceresult, "Red", "Yellow", "White", "Red", "Brown"));
    }
}
