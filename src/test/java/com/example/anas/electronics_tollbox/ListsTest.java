/*
 * Parameterized Robolectric test with one case per list item. items() expands each row of LISTS
 * into one case per position, and each case opens the row's screen, lays its recycler out, taps
 * the item and checks which activity was started. The adapter count is also compared with the
 * row's length, so adding or removing an item without updating LISTS fails every case for that
 * screen.
 */
package com.example.anas.electronics_tollbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.saulawa.anas.electronics_tollbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A tap on each item of Home and of the three lists opens that item's screen. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ListsTest {

    /**
     * Each row holds the screen class, the recycler's view id and the expected target activities
     * in adapter order; positions are matched by index, so the array order must match the adapter.
     */
    private static final Object[][] LISTS = {
            {Home.class, R.id.homerecyclerview, new Class<?>[]{Componentreferences.class, Circuits.class, Circuitcomputation.class}},
            {Componentreferences.class, R.id.myrecyclerview, new Class<?>[]{Resistor.class, Rectifierdiode.class, Inductor.class,
                    Timer.class, Electrolyticcap.class, Choke.class, NonElectrolyticcapacitors.class, Transformer.class, Bjt.class,
                    MOSFET.class, LED.class, SignalDiode.class, Zdiode.class, Opamp.class, TVS.class, VoltageregulatorIC.class}},
            {Circuits.class, R.id.circuitrecycler, new Class<?>[]{Amplifier.class, Sinesoidaloscillator.class, Relationoscillator.class,
                    Highpassfilter.class, ACtoDC.class, LPFcircuit.class, Zenervoltageregulator.class, Voltageclipper.class,
                    Voltagemultiply.class, Active_rectifier.class, BandPassFilter.class, Clamper.class, ClassAamp.class,
                    ClassB_amp.class, Darlington_pair.class, Differential_transistoramp.class, MOSFET_amplifier.class,
                    Transistor_Astablemultivibrator.class, Window_comparator.class}},
            {Circuitcomputation.class, R.id.myrecyclerview2, new Class<?>[]{Colorcode.class, LRfilter.class, Parallelresistors.class,
                    Seriescap.class, Parallelcap.class, BJTparameters.class, Parallel_RLC.class, Seriesresistors.class,
                    Zenerdiodevregulator.class, AstableTimer.class, Transformerturnscal.class, Invertingamp.class,
                    NonInvertingamp.class, Differenceamp.class, Inductorwinding.class, Lowpassfilter.class,
                    Capacitivereactance.class, Inductivereactance.class, LCR.class, Resonancefrequency.class, Vdivider.class,
                    Currentdivider.class, Deltarstar.class, Stardeltar.class, LEDresistor.class, Monostabletimer.class,
                    Wheatstone_bridge.class, Opamp_slewrate.class, RC_time.class, RL_timeconstant.class,
                    DC_electrical_power.class, Ohms_law.class, AC_power.class, SinglepoleSallenkeyfilter.class,
                    Twopolessallenkeyfilter.class, ButterworthPassivefilter.class,
                    Butterworthfilterparameterscalculator.class, Decibel_converter.class, Resistivitycal.class,
                    Parallel_plate_capacitor.class, CapacitanceofaCapacitor.class, Ceramic_capvalue.class,
                    Polyesterfilm_cap.class, SMD_resistorcodescal.class, PCB_tracewidth.class}},
    };

    /**
     * The name pattern uses the simple class name and the position, e.g. "Home item 2"; {1}, the
     * row itself, is left out of the name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0} item {2}")
    public static Collection<Object[]> items() {
        List<Object[]> items = new ArrayList<>();
        for (Object[] list : LISTS) {
            Class<?>[] screens = (Class<?>[]) list[2];
            for (int i = 0; i < screens.length; i++) {
                // The three values must be in the constructor's order: name, row, position.
                items.add(new Object[]{((Class<?>) list[0]).getSimpleName(), list, i});
            }
        }
        return items;
    }

    private final Object[] list;
    private final int position;

    /**
     * name is used only for naming the case and is not stored.
     */
    public ListsTest(String name, Object[] list, int position) {
        this.list = list;
        this.position = position;
    }

    /** Lays the list out around the item and taps it, as a finger would. */
    static void tap(RecyclerView recycler, int position) {
        // Scrolling first brings the item into the window; findViewHolderForAdapterPosition only
        // returns a holder for an item that has been laid out.
        recycler.scrollToPosition(position);
        // An exact 1080 × 1920 measure and layout give the recycler a real size, so it binds and
        // places its child views.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        // Throws a NullPointerException if the position was not laid out, failing the test.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void itemOpensItsScreen() {
        // Unchecked cast: the row stores the class as Object, and every listed class is an
        // Activity.
        Activity activity = Robolectric.setupActivity((Class<? extends Activity>) list[0]);
        // Runs any work posted during setup before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = activity.findViewById((Integer) list[1]);
        Class<?>[] screens = (Class<?>[]) list[2];
        assertEquals(screens.length, recycler.getAdapter().getItemCount());

        tap(recycler, position);
        // The tap's intent is the next started activity recorded by the shadow.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screens[position].getName(), started.getComponent().getClassName());
    }
}
