/*
 * Runs one test for each screen started by an explicit intent: the manifest must resolve it, setup
 * must leave it not finishing, and it must then go through pause, stop and destroy. Each parameter
 * row also says whether the content view should have children, true for the 22 classes in
 * withLayout and false for the two rows added after them.
 */
package com.example.anas.electronics_tollbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** Each screen that no list or menu opens starts by an intent naming it, shows its page and goes through its lifecycle. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class IntentStartedPagesTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> pages() {
        Class<?>[] withLayout = {ANDGate.class, ORGate.class, NORGate.class, NOTGate.class, NANDGate.class,
                Multiplexer.class, Demultiplexer.class, Encoder.class, EncoderDecodercircuit.class, Decoder.class,
                Counters.class, Flipflops.class, Shiftregister.class, Arduino_Uno.class, Arduino_Nano.class,
                Atmega_328.class, Notch_Filter.class, PassiveCrossoverdesign.class, Variable_voltage_regulator.class,
                Transistor_Voltageregulator.class, Oscillators.class, Upgrade_to_ProVersion.class};
        // Two rows past the listed classes hold the screens expected to show no layout.
        Object[][] rows = new Object[withLayout.length + 2][];
        // Each row is display name, class and expected hasLayout; the name gives the test label
        // through "{0}".
        for (int i = 0; i < withLayout.length; i++) rows[i] = new Object[]{withLayout[i].getSimpleName(), withLayout[i], true};
        rows[withLayout.length] = new Object[]{"ActiveNotchFilter", ActiveNotchFilter.class, false};
        rows[withLayout.length + 1] = new Object[]{"InstrumentationAmp", InstrumentationAmp.class, false};
        return Arrays.asList(rows);
    }

    private final Class<? extends Activity> page;
    private final boolean hasLayout;

    public IntentStartedPagesTest(String name, Class<? extends Activity> page, boolean hasLayout) {
        this.page = page;
        this.hasLayout = hasLayout;
    }

    @Test
    public void startsByItsIntentAndShowsItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        // resolveActivity gives null when no manifest entry matches the explicit intent.
        assertNotNull("in the manifest", RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(page, intent).setup();
        Activity a = controller.get();
        assertFalse(a.isFinishing());
        ViewGroup content = a.findViewById(android.R.id.content);
        // android.R.id.content holds what setContentView added, so no children means no layout was
        // set.
        assertEquals(hasLayout, content.getChildCount() > 0);
        // Running the rest of the lifecycle brings out failures in the teardown callbacks.
        controller.pause().stop().destroy();
    }
}
