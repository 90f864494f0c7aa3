/*
 * Drives the calculator screens for Sallen-Key and Butterworth filters, decibels, capacitors,
 * capacitor and SMD resistor codes and PCB trace width through Robolectric. Each test types into
 * fields, picks spinner units by position, clicks compute, then reads a result view or the latest
 * toast. open replaces the shared activity field that every helper reads, so helpers act only on
 * the screen opened or recreated last. Text typed earlier stays in its field, so later steps reuse
 * those inputs and clear just the field to be solved. Numeric results are compared with near,
 * which reads the first stand-alone number in a view's text.
 */
package com.example.anas.electronics_tollbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.saulawa.anas.electronics_tollbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Filters, capacitors, codes and PCB calculators: typed input to shown result, and their branches. */
@RunWith(RobolectricTestRunner.class)
public class FilterCapacitorCodeCalculatorsTest {
    // unit spinner positions: runits Ω KΩ MΩ; cunits μF nF pF; funits Hz KHz MHz; punits W KW MW; dunits m mm cm
    private static final int OHM = 0, NF = 1, PF = 2, HZ = 0, KHZ = 1, KW = 1, MM = 1, CM = 2;
    /**
     * The screen under test; open and each recreate reassign it, and every helper below looks its
     * views up here.
     */
    private Activity a;

    /**
     * setupActivity runs create, start and resume, so the views exist before anything is typed.
     */
    private void open(Class<? extends Activity> c) { a = Robolectric.setupActivity(c); }
    private void type(int id, String s) { ((EditText) a.findViewById(id)).setText(s); }
    /**
     * setSelection picks by position, so the index must match the order of that spinner's unit
     * list.
     */
    private void unit(int id, int i) { ((Spinner) a.findViewById(id)).setSelection(i); }
    private void click(int id) { a.findViewById(id).performClick(); }
    private String text(int id) { return ((TextView) a.findViewById(id)).getText().toString(); }
    private boolean shown(int id) { return a.findViewById(id).getVisibility() == View.VISIBLE; }
    /**
     * Gives the latest toast since the last ShadowToast.reset, so an older toast can still pass a
     * check when the step under test shows none.
     */
    private static String toast() { return ShadowToast.getTextOfLatestToast(); }

    /** The first number in a view's text that is not part of a name like "L1", to 0.1%. */
    private void near(double want, int id) {
        // The lookbehind rejects a digit right after a letter, digit or dot, so in "L1 =
        // 0.0112538" the 1 of L1 is skipped and 0.0112538 matches. The exponent part takes the
        // upper-case E that Double.toString writes, as in 4.50154E-6.
        Matcher m = Pattern.compile("(?<![A-Za-z\\d.])-?\\d+(\\.\\d+)?(E-?\\d+)?").matcher(text(id));
        // The whole text is the failure message, so a view with no number shows what it held.
        assertTrue(text(id), m.find());
        // The tolerance is 0.1% of the wanted value, so 159.155 allows ±0.159; a wanted value of 0
        // would need an exact match.
        assertEquals(text(id), want, Double.parseDouble(m.group()), Math.abs(want) * 1e-3);
    }

    @Test
    public void singlePoleSallenKeyModes() {
        open(SinglepoleSallenkeyfilter.class);
        // Circuit-parameters mode hides the gain and cut-off rows, leaving C1 and the three
        // resistors as inputs.
        click(R.id.skspcircuitparametersoption);
        assertTrue(!shown(R.id.skspgaincontainer) && !shown(R.id.skspfccontainer));
        type(R.id.skspconetxt, "100"); unit(R.id.skspconeunitselection, NF);
        type(R.id.skspronetxt, "10000"); type(R.id.sksprtwotxt, "10000"); type(R.id.sksprthreetxt, "10000");
        click(R.id.skspcomputeb);
        near(159.155, R.id.skspresultone);   // 1/(2π·10 kΩ·100 nF)
        // With R2 and R3 both 10 kΩ the gain is 1 + R2/R3 = 2.0; label and value are joined so one
        // check covers both.
        assertEquals("A:2.0", text(R.id.skspresulttwolabel) + text(R.id.skspresulttwo));
        // Emptying one input in this mode is enough to get the required-fields toast.
        type(R.id.sksprtwotxt, "");
        click(R.id.skspcomputeb);
        assertEquals("All fields are required", toast());
        // components mode: gain 2, fc 1 kHz, C1 100 nF, R3 10 kΩ give R1 = 1591.5 Ω and R2 = R3·(A-1)
        click(R.id.skspcomponentsvaluesoption);
        // C1 at 100 nF and R3 at 10 kΩ carry over from above; R1 is cleared before it is computed.
        type(R.id.skspronetxt, ""); type(R.id.skspgaintxt, "2");
        type(R.id.skspfctxt, "1"); unit(R.id.skspfcunitselection, KHZ);
        click(R.id.skspcomputeb);
        assertEquals("R1:", text(R.id.skspresultonelabel));
        near(1591.55, R.id.skspresultone);
        // R3 is still 10 kΩ and A is 2, so R2 = 10000·(2 − 1) = 10000 Ω.
        near(10000, R.id.skspresulttwo);
        // unity gain drops R2, R3 and gain; R1 and C1 give fc, and all three filled ask for an empty one
        click(R.id.skspunitygain);
        assertTrue(!shown(R.id.sksprtwocontainer) && !shown(R.id.skspgaincontainer));
        // C1 is still 100 nF, so clearing fc makes it the unknown and it comes out at the same
        // 159.155 Hz as in parameters mode.
        type(R.id.skspronetxt, "10000"); type(R.id.skspfctxt, "");
        click(R.id.skspcomputeb);
        assertEquals("Fc:", text(R.id.skspresultonelabel));
        near(159.155, R.id.skspresultone);
        type(R.id.skspfctxt, "1");
        click(R.id.skspcomputeb);
        assertEquals("Leave the field to compute empty", toast());
    }

    @Test
    public void twoPoleSallenKeyPairAndEqualComponents() {
        open(Twopolessallenkeyfilter.class);
        type(R.id.skdpconetxt, "1"); unit(R.id.skdpconeunits, NF);
        type(R.id.skdpctwotxt, "10"); unit(R.id.skdpctwounits, NF);
        type(R.id.skdpfctxt, "1"); unit(R.id.skdpfcunits, KHZ);
        click(R.id.skdpcomputeb);                       // Butterworth a = 1.4142, b = 1
        // The two expected resistances multiply to b/((2π·fc)²·C1·C2) = 1/(3.948e7·1e-17) ≈
        // 2.533e9 Ω², which ties R1 to R2.
        near(11881.2, R.id.skdpresultone);
        near(213196, R.id.skdpresulttwo);
        type(R.id.skdpctwotxt, "");
        click(R.id.skdpcomputeb);
        assertEquals("All fields are required", toast());
        // equal components: fc = √b/(2πRC); Bessel b = 0.618
        click(R.id.skdpfiltercompequal);
        // Equal-components mode shows an R1 row and hides C2.
        assertTrue(shown(R.id.skdpronecontainer) && !shown(R.id.skdpctwocontainer));
        type(R.id.skdpronetxt, "10000"); unit(R.id.skdproneunits, OHM);
        // C1's spinner is still on nF, so 10 means 10 nF; with fc cleared and Butterworth b = 1,
        // fc = 1/(2π·10 kΩ·10 nF) = 1591.55 Hz.
        type(R.id.skdpconetxt, "10"); type(R.id.skdpfctxt, "");
        click(R.id.skdpcomputeb);
        near(1591.55, R.id.skdpresultone);
        click(R.id.skdpbesseloption);
        // Picking another filter type blanks the old result to a single space, so no stale value
        // is left showing.
        assertEquals(" ", text(R.id.skdpresultone));
        click(R.id.skdpcomputeb);
        // √0.618 = 0.7861, and 0.7861·1591.55 = 1251.16 Hz.
        near(1251.16, R.id.skdpresultone);
        type(R.id.skdpfctxt, "1");
        click(R.id.skdpcomputeb);
        assertEquals("Leave the field to compute empty", toast());
    }

    @Test
    public void twoPoleSallenKeyKeepsRestoredFilterAndModeAfterRecreate() {
        // A controller, unlike setupActivity, allows recreate, which replaces the activity as a
        // configuration change does.
        ActivityController<Twopolessallenkeyfilter> controller = Robolectric.buildActivity(Twopolessallenkeyfilter.class).setup();
        a = controller.get();
        click(R.id.skdpbesseloption);
        click(R.id.skdpfiltercompequal);
        // recreate returns a new instance, so a is reassigned or the helpers would act on the
        // destroyed one. No option is clicked afterward, so the Bessel choice and the layout must
        // come from restored state.
        a = controller.recreate().get();
        assertTrue(shown(R.id.skdpronecontainer) && !shown(R.id.skdpctwocontainer));
        type(R.id.skdpronetxt, "10000"); unit(R.id.skdproneunits, OHM);
        // Units are set again so the expected value does not rest on spinner positions surviving
        // the recreate.
        type(R.id.skdpconetxt, "10"); unit(R.id.skdpconeunits, NF); type(R.id.skdpfctxt, "");
        click(R.id.skdpcomputeb);                       // Bessel b = 0.618: √0.618/(2π·10 kΩ·10 nF)
        near(1251.16, R.id.skdpresultone);
    }

    @Test
    public void butterworthPassiveLadderByPolesAndImpedances() {
        open(ButterworthPassivefilter.class);
        type(R.id.pfilterbutterworthfctxt, "1"); unit(R.id.pfilterbutterworthfcunits, KHZ);
        type(R.id.pfilterbutterworthsourceztxt, "50"); type(R.id.pfilterbutterworthloaztxt, "50");
        // With 50 Ω at both ends and 2 poles the expected values are 50·1.4142/(2π·1 kHz) =
        // 0.0112538 and 1.4142/(2π·1 kHz·50) = 4.50154e-6.
        click(R.id.pfilterbutterworthcomputeb);         // "2 poles", load not above source
        near(0.0112538, R.id.pfilterbutterworthresultone);
        near(4.50154e-6, R.id.pfilterbutterworthresulttwo);
        // A 100 Ω load is now above the 50 Ω source, which changes the filter-type label.
        unit(R.id.pfilterbutterworthnpolesselection, 1); // "3 poles", load above source
        type(R.id.pfilterbutterworthloaztxt, "100");
        click(R.id.pfilterbutterworthcomputeb);
        assertEquals(a.getString(R.string.load_Zgreaterthan_sourceZ), text(R.id.pfilterbutterworthfiltertypelabel));
        // Multiplied by 2π·1 kHz, the three expected values give 150, 1/75 and 50.
        near(0.0238732, R.id.pfilterbutterworthresultone);
        near(2.12201e-6, R.id.pfilterbutterworthresulttwo);
        near(0.00795775, R.id.pfilterbutterworthresultthree);
        // Three poles fill three rows; the fourth is left empty rather than holding a value from
        // the 2-pole run.
        assertEquals("", text(R.id.pfilterbutterworthresultfour));
        type(R.id.pfilterbutterworthloaztxt, "");
        click(R.id.pfilterbutterworthcomputeb);
        assertEquals("All fields are required", toast());
        // Text that is not a number gives a different toast from an empty field.
        type(R.id.pfilterbutterworthloaztxt, "abc");
        click(R.id.pfilterbutterworthcomputeb);
        assertEquals(a.getString(R.string.invalid_input), toast());
    }

    @Test
    public void butterworthParametersThreeModes() {
        open(Butterworthfilterparameterscalculator.class);
        type(R.id.butterworthnpolespassbgain, "-3"); type(R.id.butterworthnpolesstopbgain, "-40");
        type(R.id.butterworthnpolespassbf, "1"); unit(R.id.butterworthnpolespassbfunits, KHZ);
        type(R.id.butterworthnpolesstopbf, "10"); unit(R.id.butterworthnpolesstopbfunits, KHZ);
        click(R.id.butterworthnpolesb);
        // n = log10((10^4 − 1)/(10^0.3 − 1))/(2·log10(10 kHz/1 kHz)) = 4.00202/2 = 2.00101, shown
        // unrounded.
        near(2.00101, R.id.butterworthnpolesresult);
        type(R.id.butterworthnpolesstopbgain, "");
        click(R.id.butterworthnpolesb);
        assertEquals("All fields are required", toast());
        // cut-off from n and pass band: 1 kHz / (10^(Gp/-10) - 1)^(1/2n), with 10^1.2304 - 1 = 16
        click(R.id.butterworthfcoption);
        // Cut-off mode swaps the stop-band rows for a pole-count row and relabels the pass-band
        // rows.
        assertTrue(shown(R.id.butterworthnpolesnpolescontainer) && !shown(R.id.butterworthnpolesstopbfcontainer));
        assertEquals("Pass or stop band frequency(\u03c9p or \u03c9s)", text(R.id.butterworthpassbf));
        assertEquals("Pass or stop band gain(Gp or Gs)", text(R.id.butterworthpassbgainlabel));
        // The pass-band frequency is still 1 kHz from above, so 1000/16^(1/4) = 1000/2 = 500 Hz.
        type(R.id.butterworthnpolesnpoles, "2"); type(R.id.butterworthnpolespassbgain, "-12.30449");
        click(R.id.butterworthnpolesb);
        near(500, R.id.butterworthnpolesresult);
        // gain at the cut-off: -10·log10(2); the gain rows stay shown when the screen is recreated
        ActivityController<Butterworthfilterparameterscalculator> controller = Robolectric.buildActivity(Butterworthfilterparameterscalculator.class).setup();
        a = controller.get();
        click(R.id.butterworthgainoption);
        a = controller.recreate().get();
        // Gain mode must survive the recreate, with the specified-frequency row shown and the
        // pass-band frequency row hidden.
        assertTrue(shown(R.id.butterworthnpolesspecifiedfcontainer) && !shown(R.id.butterworthnpolespassbfcontainer));
        type(R.id.butterworthnpolesnpoles, "2");
        type(R.id.butterworthnpolesspecifiedftxt, "1"); unit(R.id.butterworthnpolesspecifiedunits, KHZ);
        // fc is typed in Hz and the specified frequency in kHz, so the match relies on both unit
        // scales; f = fc gives −3.0103 dB.
        type(R.id.butterworthnpolesnpolecutofffrequency, "1000"); unit(R.id.butterworthnpolescutofffunits, HZ);
        click(R.id.butterworthnpolesb);
        near(-3.0103, R.id.butterworthnpolesresult);
    }

    @Test
    public void decibelPowerAndAmplitude() {
        open(Decibel_converter.class);
        type(R.id.decibelp1, "1"); unit(R.id.decibelp1units, KW);
        type(R.id.decibelp2, "10");
        click(R.id.decibelcomputeb);
        // P1 = 1 kW = 1000 W and P2 = 10 W, so 10·log10(10/1000) = −20 dB.
        near(-20, R.id.decibelresult);
        click(R.id.decibelamplitudeoption);
        // Amplitude mode swaps the power container for the amplitude one, which has its own
        // compute button.
        assertTrue(shown(R.id.decibelamplitudecontainer) && !shown(R.id.decibelpowercontainer));
        type(R.id.decibelamplitudelevel, "10"); type(R.id.decibelreference, "1");
        click(R.id.decibelamplitudecomputeb);
        assertEquals("A(dB):20.0dB", text(R.id.decibelresultlabel) + text(R.id.decibelresult));
        type(R.id.decibelreference, "");
        click(R.id.decibelamplitudecomputeb);
        // On this button an empty reference gives the invalid-input toast, not the required-fields
        // one.
        assertEquals(a.getString(R.string.invalid_input), toast());
    }

    @Test
    public void parallelPlateScalesAreasAsSquares() {
        open(Parallel_plate_capacitor.class);
        type(R.id.pcapacitorpermittivitytxt, "8.85e-12");
        type(R.id.pcapacitorareatxt, "100"); unit(R.id.pcapacitorareaunits, CM);   // 100 cm² = 0.01 m²
        type(R.id.pcapacitordiametertxt, "1"); unit(R.id.pcapacitordiameterunits, MM);
        click(R.id.pcapacitorcompute);
        assertEquals("C:", text(R.id.pcapacitorresultlabel));
        // 8.85e-12·0.01 m²/0.001 m = 8.85e-11 F.
        near(8.85e-11, R.id.pcapacitorresult);
        // permittivity from C = 88.5 pF, d = 1 mm, A = 10000 mm²
        type(R.id.pcapacitorpermittivitytxt, "");
        type(R.id.pcapacitorcapacitancetxt, "88.5"); unit(R.id.pcapacitorcapacitanceunits, PF);
        type(R.id.pcapacitorareatxt, "10000"); unit(R.id.pcapacitorareaunits, MM);
        // ε = C·d/A = 88.5e-12·0.001/0.01 = 8.85e-12, with 10000 mm² = 0.01 m².
        click(R.id.pcapacitorcompute);
        assertEquals("e:", text(R.id.pcapacitorresultlabel));
        near(8.85e-12, R.id.pcapacitorresult);
        // distance from e, C = 88.5 pF and A = 100 cm²: 8.85e-12·0.01/88.5e-12 = 1 mm
        type(R.id.pcapacitorpermittivitytxt, "8.85e-12"); type(R.id.pcapacitordiametertxt, "");
        type(R.id.pcapacitorareatxt, "100"); unit(R.id.pcapacitorareaunits, CM);
        click(R.id.pcapacitorcompute);
        assertEquals("D:", text(R.id.pcapacitorresultlabel));
        // The 1 mm result is given in metres.
        near(0.001, R.id.pcapacitorresult);
        // Refilling the distance leaves all four fields filled and nothing to solve.
        type(R.id.pcapacitordiametertxt, "1");
        click(R.id.pcapacitorcompute);
        assertEquals("Leave the field to compute empty", toast());
    }

    @Test
    public void capacitanceChargeVoltage() {
        open(CapacitanceofaCapacitor.class);
        type(R.id.capacitancecap, "10");                                   // μF
        type(R.id.capacitancevoltage, "5"); unit(R.id.capacitancevoltageunit, 1); // V
        click(R.id.capacitancecomputeb);
        assertEquals("Q:", text(R.id.capacitanceresultlabel));
        // Q = C·V = 10e-6·5 = 5e-5.
        near(5e-5, R.id.capacitanceresult);
        type(R.id.capacitancevoltage, ""); type(R.id.capacitancecharge, "5e-5");
        click(R.id.capacitancecomputeb);
        assertEquals("V:", text(R.id.capacitanceresultlabel));
        // V = Q/C = 5e-5/10e-6 = 5.
        near(5, R.id.capacitanceresult);
        type(R.id.capacitancevoltage, "5");
        click(R.id.capacitancecomputeb);
        assertEquals("Leave the field to compute empty", toast());
    }

    @Test
    public void filmAndCeramicCodeTables() {
        open(Polyesterfilm_cap.class);
        type(R.id.polyestercapacitoredit, "104");
        unit(R.id.polystervratingsselection, 9);        // "2A"
        // 104 is 10·10^4 pF = 100000 pF = 100 nF = 0.1 μF, and the voltage code 2A shows as
        // 100VDC.
        click(R.id.polyestercapbutton);
        assertEquals("100000 100 0.1 2A 100VDC", text(R.id.polyestervalueresultinpico) + " " + text(R.id.polyestervalueresultinnano)
                + " " + text(R.id.polyestervalueresultinmicro) + " " + text(R.id.polyestervratingentervalue) + " " + text(R.id.polyestervrating));
        type(R.id.polyestercapacitoredit, "106");      // not in the table
        click(R.id.polyestercapbutton);
        assertEquals("invalid value", text(R.id.polyestervalueresultinpico));
        // open replaces a, so the rest of the test reads the ceramic screen.
        open(Ceramic_capvalue.class);
        type(R.id.ceramiccapacitoredit, "254");
        click(R.id.ceramiccapbutton);
        // 254 is 25·10^4 pF = 250000 pF = 250 nF = 0.25 μF.
        assertEquals("250000 250 0.25", text(R.id.valueresultinpico) + " " + text(R.id.valueresultinnano) + " " + text(R.id.valueresultinmicro));
        type(R.id.ceramiccapacitoredit, "999");
        click(R.id.ceramiccapbutton);
        // A code outside the table writes "invalid value" and also shows the not-standard toast;
        // non-numeric text below gives the invalid-input toast instead.
        assertEquals("invalid value", text(R.id.valueresultinnano));
        assertEquals(a.getString(R.string.not_a_standard_cap), toast());
        type(R.id.ceramiccapacitoredit, "1x");
        click(R.id.ceramiccapbutton);
        assertEquals(a.getString(R.string.invalid_input), toast());
    }

    @Test
    public void smdResistorCodes() {
        open(SMD_resistorcodescal.class);
        // Three-digit codes are two digits and a power of ten, four-digit codes three digits and a
        // power, and R marks the decimal point: 1002 = 100·10² = 10.0 kΩ, 1004 = 100·10⁴ = 1.0 MΩ.
        String[][] cases = {{"103", "10.0K\u2126"}, {"4R7", "4.7\u2126"}, {"R47", "0.47\u2126"}, {"1002", "10.0K\u2126"},
                {"47R5", "47.5\u2126"}, {"1004", "1.0M\u2126"}};
        for (String[] c : cases) {
            type(R.id.smdresistorenteredvalueedit, c[0]);
            click(R.id.smdcomputeb);
            // The code is the failure message, so a broken case names itself.
            assertEquals(c[0], c[1], text(R.id.smdresistorvalue));
        }
        type(R.id.smdresistorenteredvalueedit, "109");  // multiplier digit 9 is not in the table
        click(R.id.smdcomputeb);
        assertEquals("Invalid code", toast());
        // A rejected code also clears the value view.
        assertEquals("", text(R.id.smdresistorvalue));
        // Two characters fit neither form, so the type row reports it as unknown.
        type(R.id.smdresistorenteredvalueedit, "12");
        click(R.id.smdcomputeb);
        assertEquals("Unknown resistor type", text(R.id.smdresistortype));
    }

    @Test
    public void pcbTraceWidthInMils() {
        open(PCB_tracewidth.class);
        type(R.id.pcb_current, "1"); type(R.id.pcb_temp, "10");
        click(R.id.pcb_b);                              // thickness missing: nothing shown
        // Only the empty result is checked here, not a toast.
        assertEquals("", text(R.id.pcb_internalwidthresult));
        type(R.id.pcb_thickness, "1");
        click(R.id.pcb_b);
        // Area = (I/(k·ΔT^0.44))^(1/0.725); internal k = 0.024 gives (1/(0.024·2.7542))^1.3793 =
        // 42.39 mils², and width = area/(1.378·thickness) = 42.3931/1.378 = 30.764 mils.
        near(30.7642, R.id.pcb_internalwidthresult);
        // External k = 0.048 gives 16.296 mils², and 16.296/1.378 = 11.826 mils.
        near(11.8258, R.id.pcb_externalwidthresult);
        near(42.3931, R.id.pcb_internalarearesult);
        near(16.2960, R.id.pcb_externalarearesult);
        assertTrue(text(R.id.pcb_internalwidthresult).endsWith("mils"));
        assertTrue(text(R.id.pcb_externalarearesult).endsWith("mils\u00b2"));
    }

    @Test
    public void calculatorsRejectTextThatIsNotANumber() {
        // screen, compute button, then field and text pairs: one field holds a lone "." or "-"
        Object[][] screens = {
            {CapacitanceofaCapacitor.class, R.id.capacitancecomputeb, R.id.capacitancecap, ".", R.id.capacitancevoltage, "5"},
            {Parallel_plate_capacitor.class, R.id.pcapacitorcompute, R.id.pcapacitorpermittivitytxt, ".",
                    R.id.pcapacitorareatxt, "1", R.id.pcapacitordiametertxt, "1"},
            {Decibel_converter.class, R.id.decibelcomputeb, R.id.decibelp1, "-", R.id.decibelp2, "10"},
            {Decibel_converter.class, R.id.decibelamplitudecomputeb, R.id.decibelamplitudelevel, ".", R.id.decibelreference, "1"},
            {PCB_tracewidth.class, R.id.pcb_b, R.id.pcb_current, "1", R.id.pcb_temp, "10", R.id.pcb_thickness, "."},
            {SinglepoleSallenkeyfilter.class, R.id.skspcomputeb, R.id.skspgaintxt, "-", R.id.skspfctxt, "1",
                    R.id.skspconetxt, "100", R.id.sksprthreetxt, "10000"},
            {Twopolessallenkeyfilter.class, R.id.skdpcomputeb, R.id.skdpconetxt, ".", R.id.skdpctwotxt, "10", R.id.skdpfctxt, "1"}};
        for (Object[] s : screens) {
            // Cleared for each row so a toast from an earlier screen cannot satisfy this row's
            // check.
            ShadowToast.reset();
            // Rows are typed as Object, so the class needs an unchecked cast back to an Activity
            // type.
            @SuppressWarnings("unchecked") Class<? extends Activity> c = (Class<? extends Activity>) s[0];
            open(c);
            // Pairs start at index 2 and step by two: s[i] is a field id and s[i + 1] its text.
            for (int i = 2; i < s.length; i += 2) type((Integer) s[i], (String) s[i + 1]);
            click((Integer) s[1]);
            // The simple class name is the failure message, so a failing row names its screen.
            assertEquals(c.getSimpleName(), a.getString(R.string.invalid_input), toast());
        }
    }
}
