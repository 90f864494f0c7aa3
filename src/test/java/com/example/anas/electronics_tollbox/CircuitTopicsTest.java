/*
 * Robolectric tests that start each circuit-topic screen and check that its title string is on
 * screen, then drive the MOSFET amplifier screen's tabs and pager in both directions. The two
 * shows helpers walk the view tree depth first, looking for a TextView whose text equals a string.
 * The activity form starts from the window's decor view and resolves a string resource first. The
 * MOSFET test idles the main looper after each change, so the pager and tabs have settled before
 * the page fragment is looked up by its tag.
 */
package com.example.anas.electronics_tollbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.saulawa.anas.electronics_tollbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CircuitTopicsTest {

    /** True when a shown TextView under {@code v} reads {@code text}. */
    private static boolean shows(View v, String text) {
        // A matching TextView counts only if isShown() holds, which needs the view and every
        // ancestor to be visible. A hidden match returns false, so the caller's loop goes on to
        // later siblings rather than ending the search.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v.isShown();
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean shows(Activity a, int string) {
        // Searching from the decor view covers the whole window, so a title set on the action bar
        // counts as well as one in the content layout.
        return shows(a.getWindow().getDecorView(), a.getString(string));
    }

    @Test
    public void eachTopicScreenShowsItsTitle() {
        // Each row pairs an activity class with the string resource its title should show. Rows
        // are independent, and each gets a freshly set-up activity.
        Object[][] topics = {
                {Amplifier.class, R.string.Transistoramplifiers},
                {Sinesoidaloscillator.class, R.string.Sinesoidaloscillators},
                {Relationoscillator.class, R.string.Relaxationoscillators},
                {Highpassfilter.class, R.string.Highpassfilters},
                {ACtoDC.class, R.string.actodc},
                {LPFcircuit.class, R.string.Lowpassfilters},
                {Zenervoltageregulator.class, R.string.Zenerdiodevoltageregulator},
                {Voltageclipper.class, R.string.Voltageclipper},
                {Voltagemultiply.class, R.string.Voltagemultiplier},
                {Active_rectifier.class, R.string.Activerectifier},
                {BandPass_Filter.class, R.string.Bandpassfilter},
                {Clamper.class, R.string.Voltageclamper},
                {ClassAamp.class, R.string.ClassAamplifier},
                {ClassB_amp.class, R.string.ClassBamplifier},
                {Darlington_pair.class, R.string.Darlingtonpair},
                {Differential_transistoramp.class, R.string.Differential_amplifier},
                {Transistor_Astablemultivibrator.class, R.string.Transistorastablemultivibrator},
                {Window_comparator.class, R.string.Window_comparator},
        };
        for (Object[] t : topics) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.setupActivity((Class<? extends Activity>) t[0]);
            // The class name in the message tells which row failed, because the loop stops at the
            // first failing assert.
            assertTrue(t[0] + " shows its title", shows(a, (Integer) t[1]));
        }
    }

    /** The page the pager shows now (FragmentPagerAdapter tags its fragments by pager id and position). */
    private static View currentPage(MOSFET_amplifier a, ViewPager pager) {
        // The tag is "android:switcher:", then the pager's id, a colon and the current position,
        // for example "android:switcher:<id>:1" after the second tab is chosen. If no fragment
        // carries that tag, findFragmentByTag returns null and getView() throws, which fails the
        // test.
        return a.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + pager.getCurrentItem()).getView();
    }

    @Test
    public void mosfetTabsSwitchBetweenBothPages() {
        MOSFET_amplifier a = Robolectric.setupActivity(MOSFET_amplifier.class);
        Looper main = Looper.getMainLooper();
        // Runs the tasks queued on the main looper before the pager and tabs are read, so the
        // first page's fragment is attached when currentPage looks for it.
        Shadows.shadowOf(main).idle();
        TabLayout tabs = a.findViewById(R.id.tabs);
        ViewPager pager = a.findViewById(R.id.container);
        String enhancement = a.getString(R.string.enhancement_mosfet_amplifier);
        String depletion = a.getString(R.string.depletion_mosfet_amplifier);
        // The action bar title is compared as a String because getTitle() returns a CharSequence.
        assertEquals(a.getString(R.string.MOSFET_amplifier), a.getSupportActionBar().getTitle().toString());
        assertEquals(2, tabs.getTabCount());
        assertTrue(shows(currentPage(a, pager), enhancement));

        // Checks that choosing a tab moves the pager; the idle below lets the switch and the new
        // page's view finish.
        tabs.getTabAt(1).select();
        Shadows.shadowOf(main).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shows(currentPage(a, pager), depletion));

        // The reverse direction: moving the pager directly, with no smooth scroll, must update the
        // selected tab back to position 0.
        pager.setCurrentItem(0, false);
        Shadows.shadowOf(main).idle();
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(shows(currentPage(a, pager), enhancement));
    }
}
