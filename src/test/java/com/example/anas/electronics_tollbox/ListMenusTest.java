/*
 * Robolectric tests of the calculator list's search box and options menu, and of the component
 * list's menu. Filtering is checked through the recycler's adapter count after the main looper
 * runs, and item taps reuse ListsTest.tap. Started activities and dialogs are read back through
 * Robolectric shadows.
 */
package com.example.anas.electronics_tollbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.saulawa.anas.electronics_tollbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListMenusTest {

    @Test
    public void searchNarrowsTheCalculatorsByNameAndAnEmptyQueryRestoresThem() {
        Circuitcomputation screen = Robolectric.setupActivity(Circuitcomputation.class);
        RecyclerView list = screen.findViewById(R.id.myrecyclerview2);
        SearchView search = screen.findViewById(R.id.seachview);
        int all = list.getAdapter().getItemCount();

        // Setting the query without submitting still filters; idling the looper lets that
        // filtering finish before the count is read.
        search.setQuery("REACTANCE", false);
        shadowOf(Looper.getMainLooper()).idle();
        // The upper-case query still matches the two reactance calculators, so matching ignores
        // case.
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 of the filtered list is the inductive one, so filtering keeps the order of
        // the full list, where capacitive reactance comes first.
        ListsTest.tap(list, 1);
        assertEquals(Inductivereactance.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // An empty query brings back the full count taken before filtering.
        search.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(all, list.getAdapter().getItemCount());
    }

    @Test
    public void calculatorMenuRatesShowsAboutAndOpensTheSearch() {
        Circuitcomputation screen = Robolectric.setupActivity(Circuitcomputation.class);
        View search = screen.findViewById(R.id.seachview);

        // The search menu item makes the hidden search view visible.
        shadowOf(screen).clickMenuItem(R.id.search);
        assertEquals(View.VISIBLE, search.getVisibility());

        shadowOf(screen).clickMenuItem(R.id.rate);
        // Rate starts an ACTION_VIEW intent whose market URI is built from the app's package name,
        // and it hides the search view again.
        Intent rate = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + screen.getPackageName(), rate.getDataString());
        assertEquals(View.GONE, search.getVisibility());

        // About opens a dialog that must be showing.
        shadowOf(screen).clickMenuItem(R.id.About);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void componentMenuShowsAboutAndOpensTheCalculators() {
        Componentreferences screen = Robolectric.setupActivity(Componentreferences.class);

        shadowOf(screen).clickMenuItem(R.id.About);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The compute item opens the calculator list screen.
        shadowOf(screen).clickMenuItem(R.id.compute);
        assertEquals(Circuitcomputation.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
