package com.example.anas.electronics_tollbox;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.saulawa.anas.electronics_tollbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OhmsLawTest {

    /**
     * A fresh activity per call means every case starts from blank fields.
     */
    private Ohms_law screen(String v, String i, String r) {
        Ohms_law a = Robolectric.setupActivity(Ohms_law.class);
        ((EditText) a.findViewById(R.id.ohmslawv)).setText(v);
        ((EditText) a.findViewById(R.id.ohmslawi)).setText(i);
        ((EditText) a.findViewById(R.id.ohmslawr)).setText(r);
        a.findViewById(R.id.computeohmslaw).performClick();
        return a;
    }

    private static String text(Ohms_law a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void solvesTheEmptyField() {
        Ohms_law a = screen("12", "", "4");
        assertEquals("I: ", text(a, R.id.ohmslawlabel));
        assertEquals("3.0", text(a, R.id.ohmslawresult));
        // V = 0.5 · 10 = 5.0; the label and result are joined before comparing.
        a = screen("", "0.5", "10");
        assertEquals("V: 5.0", text(a, R.id.ohmslawlabel) + text(a, R.id.ohmslawresult));
        // R = 9 / 3 = 3.0.
        a = screen("9", "3", "");
        assertEquals("R: 3.0", text(a, R.id.ohmslawlabel) + text(a, R.id.ohmslawresult));
    }

    @Test
    public void asksForAnEmptyFieldOrForValues() {
        // All three filled leaves nothing to solve, so a toast asks for one field to be left
        // empty.
        screen("1", "2", "3");
        assertEquals("Leave the field to compute empty", ShadowToast.getTextOfLatestToast());
        // All three empty gets a different toast.
        screen("", "", "");
        assertEquals("All fields are required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rejectsTextThatIsNotANumber() {
        // "." is not empty, so it passes the empty check, but it is not a number; the result view
        // must stay blank.
        Ohms_law a = screen(".", "", "4");
        assertEquals("Invalid input", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.ohmslawresult));
    }
}
