/*
 * Robolectric tests of the rules behind the divider, network and reactance calculators, built on
 * the static helpers from DividerNetworkReactanceCalculatorsTest. Most solver screens compute
 * whichever field is left empty; they warn with a toast when every field is filled and when too
 * few are. Unit spinner positions scale inputs before computing, and results are shown in base
 * units. Toasts are read through ShadowToast, so each check on a toast looks only at the most
 * recent one.
 */
package com.example.anas.electronics_tollbox;

import static com.example.anas.electronics_tollbox.DividerNetworkReactanceCalculatorsTest.assertShows;
import static com.example.anas.electronics_tollbox.DividerNetworkReactanceCalculatorsTest.compute;
import static com.example.anas.electronics_tollbox.DividerNetworkReactanceCalculatorsTest.shown;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.saulawa.anas.electronics_tollbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the divider, network and reactance calculators rest on: which field is solved, unit spinners, incomplete and invalid input. */
@RunWith(RobolectricTestRunner.class)
public class DividerNetworkReactanceRulesTest {

    /**
     * Compares the latest toast's text with the string resource, resolved through the test
     * application.
     */
    private static void assertToast(int string) {
        assertEquals(RuntimeEnvironment.getApplication().getString(string), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voltageDividerSolvesTheEmptyField() {
        int[] out = {R.id.vdividerlabel, R.id.vdividerresult};
        // R1 is left empty: R1 = R2·(Vin − Vout)/Vout = 1000·5/5 = 1000 Ω.
        assertShows("R1: 1000\u2126", shown(compute(Vdivider.class, R.id.computevdivideroutputv, R.id.vdividerrtwo, "1000",
                R.id.vdividerinputvoltage, "10", R.id.vdividervouttxt, "5"), out));
        // R2 is left empty: R2 = R1·Vout/(Vin − Vout) = 2000·4/8 = 1000 Ω.
        assertShows("R2: 1000\u2126", shown(compute(Vdivider.class, R.id.computevdivideroutputv, R.id.vdividerrone, "2000",
                R.id.vdividerinputvoltage, "12", R.id.vdividervouttxt, "4"), out));
        // Vin is left empty: Vin = Vout·(R1 + R2)/R2 = 2·4000/1000 = 8 V.
        assertShows("Vin: 8V", shown(compute(Vdivider.class, R.id.computevdivideroutputv, R.id.vdividerrone, "3000",
                R.id.vdividerrtwo, "1000", R.id.vdividervouttxt, "2"), out));
        // All four fields are filled, so no field is unknown.
        Activity a = compute(Vdivider.class, R.id.computevdivideroutputv, R.id.vdividerrone, "1",
                R.id.vdividerrtwo, "1", R.id.vdividerinputvoltage, "1", R.id.vdividervouttxt, "1");
        assertToast(R.string.leave_one_field_empty);
        // Besides the toast, both the label and the result view stay empty.
        assertEquals("", shown(a, out));
    }

    @Test
    public void capacitiveReactanceSolvesTheEmptyFieldInBaseUnits() {
        // 1000 \u2126 with 1 nF: f = 1/(2π·1e3·1e-9); 1e6 \u2126 at 1 MHz: C = 1/(2π·1e12) F
        assertShows("159155Hz", shown(compute(Capacitivereactance.class, R.id.capreactancecomputeb,
                R.id.capreancereactance, "1000",
                R.id.capreancecapacitance, "1", R.id.capacitivereactancecunits, 1), R.id.capreactancereesult));
        // The frequency spinner at position 2 makes "1" mean 1 MHz; the capacitance is printed in
        // farads, in exponent form.
        assertShows("1.59155E-13F", shown(compute(Capacitivereactance.class, R.id.capreactancecomputeb,
                R.id.capreancereactance, "1000000",
                R.id.capreactancefrequency, "1", R.id.capacitivereactancefunits, 2), R.id.capreactancereesult));
        // 1 MHz with 100 pF: Xc = 1/(2π·1e6·1e-10)
        assertShows("1591.55\u2126", shown(compute(Capacitivereactance.class, R.id.capreactancecomputeb,
                R.id.capreactancefrequency, "1", R.id.capacitivereactancefunits, 2,
                R.id.capreancecapacitance, "100", R.id.capacitivereactancecunits, 2), R.id.capreactancereesult));
        // Frequency, capacitance and reactance are all filled, so there is nothing to solve.
        compute(Capacitivereactance.class, R.id.capreactancecomputeb,
                R.id.capreactancefrequency, "1", R.id.capreancecapacitance, "1", R.id.capreancereactance, "1");
        assertToast(R.string.leave_one_field_empty);
    }

    @Test
    public void inductiveReactanceSolvesTheEmptyFieldInBaseUnits() {
        // 1000 \u2126 at 1 MHz: L = 1e3/(2π·1e6); 1e6 \u2126 with 1 μH: f = 1e6/(2π·1e-6)
        assertShows("1.59155E-4H", shown(compute(Inductivereactance.class, R.id.lreactancecomputeb,
                R.id.lreactancexl, "1000",
                R.id.lreactancefrequency, "1", R.id.inductivereactancefunits, 2), R.id.lreactanceresult));
        // The inductance spinner at position 2 makes "1" mean 1 μH; the frequency comes out in
        // hertz, in exponent form.
        assertShows("1.59155E11Hz", shown(compute(Inductivereactance.class, R.id.lreactancecomputeb,
                R.id.lreactancexl, "1000000",
                R.id.lreactanceinductance, "1", R.id.inductivereactancelunits, 2), R.id.lreactanceresult));
        // All three inductive fields are filled, so the screen refuses to pick one to solve.
        compute(Inductivereactance.class, R.id.lreactancecomputeb,
                R.id.lreactancefrequency, "1", R.id.lreactanceinductance, "1", R.id.lreactancexl, "1");
        assertToast(R.string.leave_one_field_empty);
    }

    @Test
    public void lrFilterSolvesTheEmptyField() {
        int[] out = {R.id.lrresultlabel, R.id.lrfilterresult};
        // 1e6 \u2126 at 1 MHz: L = 1e6/(2π·1e6); 10 μH at 1 KHz: XL = 2π·1e3·1e-5
        assertShows("Inductance: 0.159155H", shown(compute(LRfilter.class, R.id.lrfiltercomputeb,
                R.id.lrfilterresistance, "1000000", R.id.lrfilterfrequency, "1", R.id.lrfilterfunits, 2), out));
        // With the resistance left empty, the screen reports the inductive reactance 2π·f·L under
        // the label "Reactance:".
        assertShows("Reactance: 0.0628319\u2126", shown(compute(LRfilter.class, R.id.lrfiltercomputeb,
                R.id.lrfilterinductance, "10", R.id.lrfilterlunits, 2, R.id.lrfilterfrequency, "1", R.id.lrfilterfunits, 1), out));
        // All three LR filter fields are filled.
        compute(LRfilter.class, R.id.lrfiltercomputeb,
                R.id.lrfilterresistance, "1", R.id.lrfilterinductance, "1", R.id.lrfilterfrequency, "1");
        assertToast(R.string.leave_one_field_empty);
        // With no field filled, a different message is shown than for all filled.
        compute(LRfilter.class, R.id.lrfiltercomputeb);
        assertToast(R.string.fill_in_two_fields_and_leave_one_empty);
    }

    @Test
    public void slewRateSolvesTheEmptyField() {
        int[] out = {R.id.slewratelabel, R.id.slewrateresult};
        // Frequency is empty: f = S/(2π·V) = 62831.853/(2π·10) ≈ 1000; the label is just "f".
        assertShows("f1000", shown(compute(Opamp_slewrate.class, R.id.slewrateb,
                R.id.slewratetxt, "62831.853", R.id.slewratevoltagetxt, "10"), out));
        // 1e6 V/s at 100 KHz: V = 1e6/(2π·1e5)
        assertShows("V1.59155", shown(compute(Opamp_slewrate.class, R.id.slewrateb,
                R.id.slewratetxt, "1000000", R.id.slewratefrequencytxt, "100000"), out));
        // All three slew-rate fields are filled.
        compute(Opamp_slewrate.class, R.id.slewrateb, R.id.slewratetxt, "1", R.id.slewratefrequencytxt, "1", R.id.slewratevoltagetxt, "1");
        assertToast(R.string.leave_one_field_empty);
        compute(Opamp_slewrate.class, R.id.slewrateb);
        // The all-empty message is compared as literal text, not through a string resource.
        assertEquals("All fields are empty fill two and leave the other empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resistivitySolvesTheEmptyFieldWithItsUnit() {
        int[] out = {R.id.resistivityresultlabel, R.id.resistivityresult};
        // R = ρ·L/A = 0.25·4/0.5 = 2 Ω.
        assertShows("R:2\u2126", shown(compute(Resistivitycal.class, R.id.resistivitycomputeb,
                R.id.resistivityrhotxt, "0.25", R.id.resisitivityarea, "0.5", R.id.resistivitylength, "4"), out));
        // A = ρ·L/R = 0.25·4/2 = 0.5 m².
        assertShows("A:0.5m²", shown(compute(Resistivitycal.class, R.id.resistivitycomputeb,
                R.id.resistivityrhotxt, "0.25", R.id.resistivityresistancetxt, "2", R.id.resistivitylength, "4"), out));
        // L = R·A/ρ = 2·0.5/0.25 = 4 m.
        assertShows("L:4m", shown(compute(Resistivitycal.class, R.id.resistivitycomputeb,
                R.id.resistivityrhotxt, "0.25", R.id.resistivityresistancetxt, "2", R.id.resisitivityarea, "0.5"), out));
        // All four resistivity fields are filled.
        compute(Resistivitycal.class, R.id.resistivitycomputeb, R.id.resistivityrhotxt, "1",
                R.id.resistivityresistancetxt, "1", R.id.resisitivityarea, "1", R.id.resistivitylength, "1");
        assertToast(R.string.leave_one_field_empty);
    }

    @Test
    public void unitSpinnersScaleToBaseUnits() {
        // 4 μA into 1e6 \u2126 || 3e6 \u2126
        assertShows("3E-6A1E-6A", shown(compute(Currentdivider.class, R.id.cdividercompute,
                R.id.currentdividerrone, "1000000", R.id.currentdividerrtwo, "3000000",
                R.id.curentdividerinputcurrent, "4", R.id.currentdivideriunits, 2), R.id.cvidierione, R.id.cdivideritwo));
        // 1 K\u2126 over 0.001 M\u2126 from 10 V: half of it
        assertShows("Vout: 5V", shown(compute(Vdivider.class, R.id.computevdivideroutputv, R.id.vdividerrone, "1",
                R.id.vdividerr1units, 1, R.id.vdividerrtwo, "0.001", R.id.vdividerr2units, 2, R.id.vdividerinputvoltage, "10"),
                R.id.vdividerlabel, R.id.vdividerresult));
        // 10 K\u2126, 0.02 M\u2126, 30000 \u2126: the 10, 20, 30 \u2126 results times 1000
        assertShows("10000\u21265000\u21263333.33\u2126", shown(compute(Deltarstar.class, R.id.deltarstarcompute,
                R.id.deltastarrone, "10", R.id.deltatostarr1units, 1, R.id.deltastarrtwo, "0.02", R.id.deltatostarr2units, 2,
                R.id.deltastarrthree, "30000"), R.id.deltastarroneresult, R.id.deltastarrtworesult, R.id.deltastarrthreeresult));
        // The same 10 kΩ, 20 kΩ and 30 kΩ give the 110, 55 and 36.6667 Ω star-to-delta results
        // from the typed-input test, times 1000.
        assertShows("110000\u212655000\u212636666.7\u2126", shown(compute(Stardeltar.class, R.id.stardeltacomputeb,
                R.id.stardeltarone, "10", R.id.startodeltar1units, 1, R.id.stardeltartwo, "0.02", R.id.startodeltar2units, 2,
                R.id.stardeltarthree, "30000"), R.id.stardeltaroneval, R.id.stardeltartwoval, R.id.stardeltarthreeval));
        // XL - XC = 0.4 M\u2126 - 100 K\u2126, R = 0.4 M\u2126: Z = 500 K\u2126
        assertShows("500000\u2126", shown(compute(LCR.class, R.id.lrccomputeb,
                R.id.lrcreactancel, "0.4", R.id.lcrxlunits, 2, R.id.lrcreactancecap, "100", R.id.lcrxcunits, 1,
                R.id.lrcresistance, "0.4", R.id.lcrrunits, 2), R.id.lrcresult));
        // 2 K\u2126 reactance of 1 μF: f = 1/(2π·2e3·1e-6); 1 M\u2126 cut-off at 1 MHz: L = 1e6/(2π·1e6)
        assertShows("79.5775Hz", shown(compute(Capacitivereactance.class, R.id.capreactancecomputeb,
                R.id.capreancereactance, "2", R.id.capacitivereactancexcunits, 1, R.id.capreancecapacitance, "1"), R.id.capreactancereesult));
        // The resistance spinner at position 2 makes "1" mean 1 MΩ, and the frequency spinner
        // makes "1" mean 1 MHz: L = R/(2π·f) = 1e6/(2π·1e6) ≈ 0.159155 H.
        assertShows("0.159155H", shown(compute(LRfilter.class, R.id.lrfiltercomputeb, R.id.lrfilterresistance, "1",
                R.id.lrfilterrunits, 2, R.id.lrfilterfrequency, "1", R.id.lrfilterfunits, 2), R.id.lrfilterresult));
        // 100 pF with 10 μH, then 1 nF with 1 H
        assertShows("5.03292E6Hz", shown(compute(Resonancefrequency.class, R.id.resonantfrcomputeb,
                R.id.resonantfrcapacitance, "100", R.id.resonancefrequencycval, 2,
                R.id.resonantfrinductance, "10", R.id.resonancefrequencylval, 2), R.id.resonantfrresult));
        // Capacitance position 1 reads "1" as 1 nF; the inductance spinner is left at its first
        // position, so "1" is 1 H. f = 1/(2π·√1e-9) ≈ 5032.92 Hz.
        assertShows("5032.92Hz", shown(compute(Resonancefrequency.class, R.id.resonantfrcomputeb,
                R.id.resonantfrcapacitance, "1", R.id.resonancefrequencycval, 1, R.id.resonantfrinductance, "1"), R.id.resonantfrresult));
    }

    @Test
    public void incompleteInputAsksForAllOrShowsNothing() {
        // Only two of the three LCR fields are filled, so no solving happens.
        compute(LCR.class, R.id.lrccomputeb, R.id.lrcreactancel, "1", R.id.lrcreactancecap, "1");
        assertToast(R.string.all_are_required);
        // Clearing the toasts keeps the next check from passing on the toast left by the LCR
        // screen.
        ShadowToast.reset();
        compute(Resonancefrequency.class, R.id.resonantfrcomputeb, R.id.resonantfrcapacitance, "1");
        assertToast(R.string.all_are_required);
        // With the input current missing, no toast is checked, but both branch-current views must
        // stay empty.
        assertEquals("", shown(compute(Currentdivider.class, R.id.cdividercompute, R.id.currentdividerrone, "1",
                R.id.currentdividerrtwo, "1"), R.id.cvidierione, R.id.cdivideritwo));
        assertEquals("", shown(compute(Deltarstar.class, R.id.deltarstarcompute, R.id.deltastarrone, "1",
                R.id.deltastarrtwo, "1"), R.id.deltastarroneresult));
        assertEquals("", shown(compute(Stardeltar.class, R.id.stardeltacomputeb, R.id.stardeltarone, "1",
                R.id.stardeltartwo, "1"), R.id.stardeltaroneval));
    }

    @Test
    public void totalsRejectTextThatIsNotANumber() {
        // Each row is the activity, its compute button, one input field and the total's result
        // view.
        Object[][] screens = {
            {Seriesresistors.class, R.id.seriesrb, R.id.seriesrthree, R.id.totalresistance},
            {Parallelresistors.class, R.id.parallelrb, R.id.parallelrthree, R.id.totalresistance},
            {Seriescap.class, R.id.seriescb, R.id.seriescthree, R.id.totalcapacitances},
            {Parallelcap.class, R.id.parallelcb, R.id.parallelcthree, R.id.totalcapacitancep}};
        for (Object[] s : screens) {
            // Cleared first, so each row must raise its own toast.
            ShadowToast.reset();
            @SuppressWarnings("unchecked") Class<? extends Activity> c = (Class<? extends Activity>) s[0];
            // A lone "." is typed into one field, and it cannot be parsed as a number.
            Activity a = compute(c, (Integer) s[1], s[2], ".");
            assertToast(R.string.invalid_input);
            // The total stays empty rather than showing a partial sum.
            assertEquals("", shown(a, (Integer) s[3]));
        }
    }

    @Test
    public void solversRejectTextThatIsNotANumber() {
        // Each row is the activity, its compute button, the result view that must stay empty, and
        // the (id, value) pairs to enter. One value in each row is "." or "-", neither of which
        // parses as a number.
        Object[][] screens = {
            {Vdivider.class, R.id.computevdivideroutputv, R.id.vdividerresult,
                new Object[] {R.id.vdividerrone, ".", R.id.vdividerrtwo, "1", R.id.vdividerinputvoltage, "10"}},
            {Currentdivider.class, R.id.cdividercompute, R.id.cvidierione,
                new Object[] {R.id.currentdividerrone, "1", R.id.currentdividerrtwo, "-", R.id.curentdividerinputcurrent, "4"}},
            {Deltarstar.class, R.id.deltarstarcompute, R.id.deltastarroneresult,
                new Object[] {R.id.deltastarrone, "1", R.id.deltastarrtwo, "1", R.id.deltastarrthree, "."}},
            {Stardeltar.class, R.id.stardeltacomputeb, R.id.stardeltaroneval,
                new Object[] {R.id.stardeltarone, "-", R.id.stardeltartwo, "1", R.id.stardeltarthree, "1"}},
            {Capacitivereactance.class, R.id.capreactancecomputeb, R.id.capreactancereesult,
                new Object[] {R.id.capreactancefrequency, "1", R.id.capreancecapacitance, "."}},
            {Inductivereactance.class, R.id.lreactancecomputeb, R.id.lreactanceresult,
                new Object[] {R.id.lreactancefrequency, "-", R.id.lreactancexl, "1"}},
            {LCR.class, R.id.lrccomputeb, R.id.lrcresult,
                new Object[] {R.id.lrcreactancel, "1", R.id.lrcreactancecap, "1", R.id.lrcresistance, "."}},
            {LRfilter.class, R.id.lrfiltercomputeb, R.id.lrfilterresult,
                new Object[] {R.id.lrfilterinductance, "-", R.id.lrfilterresistance, "1"}},
            {Opamp_slewrate.class, R.id.slewrateb, R.id.slewrateresult,
                new Object[] {R.id.slewratetxt, "1", R.id.slewratevoltagetxt, "."}},
            {Resonancefrequency.class, R.id.resonantfrcomputeb, R.id.resonantfrresult,
                new Object[] {R.id.resonantfrcapacitance, "1", R.id.resonantfrinductance, "-"}},
            {Resistivitycal.class, R.id.resistivitycomputeb, R.id.resistivityresult,
                new Object[] {R.id.resistivityrhotxt, ".", R.id.resisitivityarea, "0.5", R.id.resistivitylength, "4"}}};
        for (Object[] s : screens) {
            ShadowToast.reset();
            @SuppressWarnings("unchecked") Class<? extends Activity> c = (Class<? extends Activity>) s[0];
            // The field pairs are passed whole as the varargs array, so they are spread into
            // compute's fields.
            Activity a = compute(c, (Integer) s[1], (Object[]) s[3]);
            assertToast(R.string.invalid_input);
            assertEquals("", shown(a, (Integer) s[2]));
        }
    }
}
