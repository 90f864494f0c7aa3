/*
 * Opens the interactive-circuits grid once per card, checks that the card at a given adapter
 * position shows the expected title string, and checks that clicking it starts the expected demo
 * activity. The parameters tie each of the eight positions to a name resource and a class, and the
 * demo is then built from the captured intent so it must start too.
 */
package com.example.anas.electronics_tollbox;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.saulawa.anas.electronics_tollbox.R;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

/** Each card of the interactive-circuits grid opens its demo. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class InteractiveCircuitsTest {

    /**
     * Tests are labelled by the demo class.
     */
    @Parameters(name = "{2}")
    public static Collection<Object[]> cards() {
        return Arrays.asList(new Object[][]{
                {0, R.string.knightrider, KnightRider.class},
                {1, R.string.monostabletimer, InteractiveMonostable.class},
                {2, R.string.nandlatch, SRLatch.class},
                {3, R.string.sinewave, SineWave.class},
                {4, R.string.andgateheader, ANDGateInteractive.class},
                {5, R.string.orgateheader, ThreeInputORGate.class},
                {6, R.string.nandgateheader, NANDGateInteractive.class},
                {7, R.string.norgateheader, NORGateInteractive.class},
        });
    }

    private final int position;
    private final int name;
    private final Class<?> demo;

    public InteractiveCircuitsTest(int position, int name, Class<?> demo) {
        this.position = position;
        this.name = name;
        this.demo = demo;
    }

    @Test
    public void cardOpensItsDemo() {
        InteractiveCircuits grid = Robolectric.setupActivity(InteractiveCircuits.class);
        RecyclerView recycler = grid.findViewById(R.id.interactivecircuitsrecyclerview);
        // The recycler is measured and laid out at 1000×4000 px so it binds view holders;
        // findViewHolderForAdapterPosition gives null for a position not laid out, and the next
        // line would then fail.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 4000);
        // Idling the main looper runs work posted during layout before the holders are read.
        shadowOf(getMainLooper()).idle();
        View card = recycler.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(grid.getString(name),
                ((TextView) card.findViewById(R.id.interactivecircuitname)).getText().toString());

        card.performClick();
        // The started intent is captured, not run, and its component must name the demo class.
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(demo.getName(), next.getComponent().getClassName());
        // Building the demo from that intent checks that it gets through create, start and resume.
        Robolectric.buildActivity(demo.asSubclass(android.app.Activity.class), next).setup();
    }
}
