/*
 * Robolectric tests for the electronic-component pages. Each page must put its title text
 * somewhere in its content view, and buttons and option-menu items must start the right screens.
 * showsText searches the view tree for a TextView with exactly the given text. assertOpens reads
 * the next intent the activity started and compares the target class name. assertMenuOpens builds
 * a menu, lets the page inflate into it, then hands the chosen item back to the page as if it were
 * tapped.
 */
package com.example.anas.electronics_tollbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.saulawa.anas.electronics_tollbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class ComponentPagesTest {

    private static boolean showsText(View v, String text) {
        // Unlike the check in CircuitTopicsTest, visibility is not tested here: any TextView in
        // the tree with equal text counts, even a hidden one.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (showsText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void assertOpens(Activity from, Class<?> to) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The message names the starting screen. If nothing was started, next is null and the call
        // fails with a NullPointerException rather than an assertion.
        assertEquals(from.getClass().getSimpleName(), to.getName(), next.getComponent().getClassName());
    }

    /** Follows a page's menu item: the menu the page inflates must hold the item, and the item opens the screen. */
    private static void assertMenuOpens(Class<? extends Activity> page, int item, Class<?> to) {
        Activity a = Robolectric.setupActivity(page);
        // A RoboMenu stands in for the menu the framework would pass. onCreateOptionsMenu fills it
        // from the page's own menu resource.
        RoboMenu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        // If the page's menu lacks the item, findItem returns null and that null is what the page
        // receives, so the check on the started screen then fails.
        a.onOptionsItemSelected(menu.findItem(item));
        assertOpens(a, to);
    }

    @Test
    public void eachPageShowsItsTitle() {
        Object[][] pages = {
                {Resistor.class, R.string.color_coded_resistor},
                {Rectifierdiode.class, R.string.Rectifier_diode},
                {Inductor.class, R.string.Inductor},
                {Electrolyticcap.class, R.string.Electrolytic_capacitor},
                {Timer.class, R.string.Timer},
                {Choke.class, R.string.choke},
                {NonElectrolyticcapacitors.class, R.string.Non_electrolytic_capacitor},
                {Transformer.class, R.string.Transformer},
                {Bjt.class, R.string.TransistorBJT},
                {MOSFET.class, R.string.Transistor_MOSFET},
                {LED.class, R.string.led},
                {SignalDiode.class, R.string.Signal_diode},
                {Zdiode.class, R.string.Zener_diode},
                {Opamp.class, R.string.Op_amp},
                {TVS.class, R.string.tvs},
                {Opampcal.class, R.string.opamp_calculators},
                {VoltageregulatorIC.class, R.string.VoltageregulatorIC},
        };
        for (Object[] p : pages) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.setupActivity((Class<? extends Activity>) p[0]);
            String title = a.getString((Integer) p[1]);
            // The search starts at android.R.id.content, so only the activity's layout is searched
            // and a title shown only on the action bar would not pass.
            assertTrue(title, showsText(a.findViewById(android.R.id.content), title));
        }
    }

    @Test
    public void menusAndButtonsOpenTheirScreens() {
        // A plain button click, checked before the menu cases, which each set up their own
        // activity.
        SignalDiode s = Robolectric.setupActivity(SignalDiode.class);
        s.findViewById(R.id.visitrectdiode).performClick();
        assertOpens(s, Rectifierdiode.class);
        assertMenuOpens(Resistor.class, R.id.computecolorcode, Colorcode.class);
        assertMenuOpens(Timer.class, R.id.astabletimer, AstableTimer.class);
        assertMenuOpens(Transformer.class, R.id.nturns, Transformerturnscal.class);
        assertMenuOpens(Opamp.class, R.id.opampcal, Opampcal.class);
        Opampcal o = Robolectric.setupActivity(Opampcal.class);
        // Takes the first child of the content root as the container of the calculator buttons.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) o.findViewById(android.R.id.content)).getChildAt(0);
        Class<?>[] calculators = {Invertingamp.class, NonInvertingamp.class, Differenceamp.class};
        for (int i = 0; i < calculators.length; i++) {
            // Children 1 to 3 are clicked in that order and must open the inverting, non-inverting
            // and difference amplifier calculators; child 0 is not clicked.
            buttons.getChildAt(i + 1).performClick();
            assertOpens(o, calculators[i]);
        }
    }
}
