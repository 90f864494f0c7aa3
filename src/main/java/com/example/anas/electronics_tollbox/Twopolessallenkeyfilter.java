/*
 * Android screen that sizes a two-pole Sallen-Key filter from resistor, capacitor and cutoff
 * values typed into text fields, each with a unit spinner. A checkbox picks the mode. When
 * checked, equal components are assumed and whichever one of R, C or cutoff is left blank is
 * computed; when unchecked, two capacitors and a cutoff give the resistor pair. Radio buttons set
 * two shared coefficients, dcoeff and ddampingf, which the calculations read, so a filter-type
 * change takes effect on the next compute press. Each calculation converts inputs to base units by
 * matching spinner labels as strings, then writes text into two label/result pairs.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public class Twopolessallenkeyfilter extends AppCompatActivity {
    EditText skdpr1txt; //resistor1
    EditText skdpc1txt; //capacitor1
    EditText skdpc2txt; //capacitor 2
    EditText skdpfctxt; //cutoff
    Spinner skdpfcunits;
    Spinner skdproneunits;
    Spinner skdpconeunits;
    Spinner skdpctwounits;
    TextView skdpoperationlabel;
    CheckBox skdpfiltercompequal;
    TextView skdpresultlabel1;
    TextView skdpresultlabel2;
    TextView skdpresult1;
    TextView skdpresult2;
    Button computeb;
    RadioButton skdpbutterworthoption;
    RadioButton skdpbesseloption;
    RadioButton skdpchebyshevoption;
    LinearLayout skdpronecontainer;
    LinearLayout skdpconecontainer;
    LinearLayout skdpctwocontainer;
    LinearLayout skdpfccontainer;
    /**
     * Coefficient under the square root in every formula; only onCreate and
     * skdpFiltertypeselectionchanged write it, and it starts at the Butterworth value 1.
     */
    double dcoeff;
    /**
     * Damping term read only by computeResistorPair, where it scales C2 in the quadratic for the
     * resistors.
     */
    double ddampingf;

    /**
     * Computes cutoff as sqrt(dcoeff)/(2π·R·C) after scaling R to ohms and C to farads. Example
     * with the Bessel coefficient 0.618: 10 KΩ and 10 nF give 2π·1e4·1e-8 ≈ 6.283e-4, and
     * 0.7861/6.283e-4 ≈ 1251 Hz. The caller has already checked that both fields are non-empty.
     */
    private void computeCutoff() {
        Double cone = Double.parseDouble(skdpc1txt.getText().toString());
        Double rone = Double.parseDouble(skdpr1txt.getText().toString());

        String runitselected = skdproneunits.getSelectedItem().toString();
        String coneunitselected = skdpconeunits.getSelectedItem().toString();

        Double r1;
        Double c1;
        switch (runitselected) {
            case "M\u2126":
                r1 = rone * 1e6;
                break;
            case "K\u2126":
                r1 = rone * 1e3;
                break;
            case "\u2126":
                r1 = rone * 1;
                break;
            // An unmatched resistor label falls back to plain ohms.
            default:
                r1 = rone * 1;
        }
        switch (coneunitselected) {
            case "\u03bcF":
                c1 = cone * 1e-6;
                break;
            case "nF":
                c1 = cone * 1e-9;
                break;
            case "pF":
                c1 = cone * 1e-12;
                break;
            // Unmatched capacitor labels fall back to microfarads, unlike resistance and
            // frequency, which fall back to the base unit.
            default:
                c1 = cone * 1e-6;
        }


        double fc_computed = (Math.sqrt(dcoeff)) / (2 * Math.PI * r1 * c1);
        skdpresultlabel1.setText("Fc:");
        skdpresultlabel2.setText(" ");
        // String.valueOf prints every digit of the double, so 1 KΩ, 1 μF and Butterworth show
        // roughly 159.15494309…Hz; results get no rounding or unit prefix.
        skdpresult1.setText(String.valueOf(fc_computed) + "Hz");
        skdpresult2.setText("");
    }

    /**
     * Same formula solved for C, sqrt(dcoeff)/(2π·R·fc), since with equal parts R and C appear
     * only as a product. The result is always in farads, so 1 KΩ at 1 KHz with Butterworth shows
     * about 1.59e-7F.
     */
    private void computeCapacitance() {
        Double fc = Double.parseDouble(skdpfctxt.getText().toString());
        Double r1 = Double.parseDouble(skdpr1txt.getText().toString());
        String runitselected = skdproneunits.getSelectedItem().toString();
        String fcunitselected = skdpfcunits.getSelectedItem().toString();

        Double r1_ohm;
        Double fc_hz;
        switch (runitselected) {
            case "M\u2126":
                r1_ohm = r1 * 1e6;
                break;
            case "K\u2126":
                r1_ohm = r1 * 1e3;
                break;
            case "\u2126":
                r1_ohm = r1 * 1;
                break;
            default:
                r1_ohm = r1 * 1;
        }
        switch (fcunitselected) {
            case "Hz":
                fc_hz = fc * 1;
                break;
            case "KHz":
                fc_hz = fc * 1e3;
                break;
            case "MHz":
                fc_hz = fc * 1e6;
                break;
            default:
                fc_hz = fc * 1;
        }

        double c_computed = (Math.sqrt(dcoeff)) / (2 * Math.PI * r1_ohm * fc_hz);
        skdpresultlabel1.setText("C:");
        skdpresultlabel2.setText(" ");
        skdpresult1.setText(String.valueOf(c_computed) + "F");
        skdpresult2.setText("");
    }

    /**
     * Solves for R from fc and C the same way; the result is in ohms whatever the spinners say.
     */
    private void computeResistance() {
        Double fc = Double.parseDouble(skdpfctxt.getText().toString());
        Double c = Double.parseDouble(skdpc1txt.getText().toString());
        String cunitselected = skdpconeunits.getSelectedItem().toString();
        String fcunitselected = skdpfcunits.getSelectedItem().toString();

        Double fc_hz;
        Double c_f;

        switch (fcunitselected) {
            case "Hz":
                fc_hz = fc * 1;
                break;
            case "KHz":
                fc_hz = fc * 1e3;
                break;
            case "MHz":
                fc_hz = fc * 1e6;
                break;
            default:
                fc_hz = fc * 1;
        }

        switch (cunitselected) {
            case "\u03bcF":
                c_f = c * 1e-6;
                break;
            case "nF":
                c_f = c * 1e-9;
                break;
            case "pF":
                c_f = c * 1e-12;
                break;
            default:
                c_f = c * 1e-6;
        }

        double r_computed = (Math.sqrt(dcoeff)) / (2 * Math.PI * fc_hz * c_f);
        skdpresultlabel1.setText("R:");
        skdpresultlabel2.setText(" ");
        skdpresult1.setText(String.valueOf(r_computed) + "\u2126");
        skdpresult2.setText("");
    }

    /**
     * Given C1, C2 and fc, finds R1 and R2 as the two roots of a quadratic whose coefficients come
     * from ddampingf, dcoeff and the capacitances.
     */
    private void computeResistorPair() {
        // Only empty text is rejected here. Any other non-numeric text reaches Double.parseDouble,
        // which throws NumberFormatException; the click handler catches it.
        if (!skdpc1txt.getText().toString().equals("") && !skdpfctxt.getText().toString().equals("") && !skdpc2txt.getText().toString().equals("")) {
            Double c1_temp = Double.parseDouble(skdpc1txt.getText().toString());
            Double fc = Double.parseDouble(skdpfctxt.getText().toString());
            Double c2_temp = Double.parseDouble(skdpc2txt.getText().toString());
            String conetempunitselected = skdpconeunits.getSelectedItem().toString();
            String ctwotempunitselected = skdpctwounits.getSelectedItem().toString();
            String fcunitselected = skdpfcunits.getSelectedItem().toString();

            Double c1;
            Double c2;
            Double fc_hz;
            switch (conetempunitselected) {
                case "μF":
                    c1 = c1_temp * 1e-6;
                    break;
                case "nF":
                    c1 = c1_temp * 1e-9;
                    break;
                case "pF":
                    c1 = c1_temp * 1e-12;
                    break;
                default:
                    c1 = c1_temp * 1e-6;
            }
            switch (ctwotempunitselected) {
                case "μF":
                    c2 = c2_temp * 1e-6;
                    break;
                case "nF":
                    c2 = c2_temp * 1e-9;
                    break;
                case "pF":
                    c2 = c2_temp * 1e-12;
                    break;
                default:
                    c2 = c2_temp * 1e-6;
            }
            switch (fcunitselected) {
                case "Hz":
                    fc_hz = fc * 1;
                    break;
                case "KHz":
                    fc_hz = fc * 1e3;
                    break;
                case "MHz":
                    fc_hz = fc * 1e6;
                    break;
                default:
                    fc_hz = fc * 1;
            }

            double firstPart = ddampingf * c2;
            // Discriminant (ddampingf·C2)² − 4·dcoeff·C1·C2. It is non-negative only when C2 is
            // large enough relative to C1; for Butterworth that means just over twice C1, since
            // 1.4142² is slightly under 2. When it is negative, Math.sqrt returns NaN and both
            // results print as NaNΩ.
            double secondPart = Math.pow((ddampingf * c2), 2) - (dcoeff * 4 * c1 * c2);
            // Denominator 4π·fc·C1·C2.
            double thirdPart = (2 * 2 * Math.PI * fc_hz) * c1 * c2;

            // Minus and plus give R1 ≤ R2 for positive inputs and a non-negative discriminant.
            // Example, Butterworth, C1 = 10 nF, C2 = 100 nF, fc = 1 KHz: firstPart 1.4142e-7, root
            // 1.2649e-7, denominator 1.2566e-11, so R1 ≈ 1188 Ω and R2 ≈ 21320 Ω; their product
            // equals dcoeff/((2π·fc)²·C1·C2) ≈ 2.533e7.
            double r1 = (firstPart - Math.sqrt(secondPart)) / thirdPart;
            double r2 = (firstPart + Math.sqrt(secondPart)) / thirdPart;

            skdpresultlabel1.setText("R1:");
            skdpresultlabel2.setText("R2:");
            skdpresult1.setText(String.valueOf(r1) + "\u2126");
            skdpresult2.setText(String.valueOf(r2) + "\u2126");
        } else {
            Toast.makeText(this, getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dispatch for the equal-components mode, which expects exactly one of R, C and fc to be
     * blank; C2 is not read here. All three filled gives the leave-one-empty toast. Two or three
     * blanks pass the outer test but fail every inner pair check, so they fall through to the
     * invalid-input toast.
     */
    private void computeMissingValue() {
        if (skdpr1txt.getText().toString().equals("") || skdpc1txt.getText().toString().equals("") || skdpfctxt.getText().toString().equals("")) {
            // Checks run in the order cutoff, capacitance, resistance; with exactly one blank,
            // only the matching branch can succeed.
            if (!skdpr1txt.getText().toString().equals("") && !skdpc1txt.getText().toString().equals("")) {
                computeCutoff();
            } else if (!skdpr1txt.getText().toString().equals("") && !skdpfctxt.getText().toString().equals("")) {
                computeCapacitance();
            } else if (!skdpfctxt.getText().toString().equals("") && !skdpc1txt.getText().toString().equals("")) {
                computeResistance();
            } else {
                Toast.makeText(this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twopolessallenkeyfilter);

        skdpfiltercompequal = findViewById(R.id.skdpfiltercompequal);
        skdpr1txt = findViewById(R.id.skdpronetxt);
        skdpc1txt = findViewById(R.id.skdpconetxt);
        skdpc2txt = findViewById(R.id.skdpctwotxt);
        skdpfctxt = findViewById(R.id.skdpfctxt);
        skdpoperationlabel = findViewById(R.id.skdpoperationlabel);
        skdpresult1 = findViewById(R.id.skdpresultone);
        skdpresult2 = findViewById(R.id.skdpresulttwo);
        skdpresultlabel1 = findViewById(R.id.skdpresultlabelone);
        skdpresultlabel2 = findViewById(R.id.skdpresultlabeltwo);
        skdpfcunits = findViewById(R.id.skdpfcunits);
        skdproneunits = findViewById(R.id.skdproneunits);
        skdpconeunits = findViewById(R.id.skdpconeunits);
        skdpctwounits = findViewById(R.id.skdpctwounits);
        skdpbesseloption = findViewById(R.id.skdpbesseloption);
        skdpbutterworthoption = findViewById(R.id.skdpbutterwothoption);
        skdpchebyshevoption = findViewById(R.id.skdpcheboyshevoption);
        // layouts initialization
        skdpronecontainer = findViewById(R.id.skdpronecontainer);
        skdpconecontainer = findViewById(R.id.skdpconecontainer);
        skdpctwocontainer = findViewById(R.id.skdpctwocontainer);
        skdpfccontainer = findViewById(R.id.skdpfccontainer);

        skdpresultlabel1.setText(" ");
        skdpresultlabel2.setText(" ");
        skdpresult1.setText(" ");
        skdpresult2.setText(" ");
        // Spinner labels come from array resources, and the compute switches compare against these
        // strings, so the resource text must match the case labels exactly.
        ArrayAdapter<CharSequence> spinneradapterfcunit = ArrayAdapter.createFromResource(
                this, R.array.funits, android.R.layout.simple_spinner_item);
        spinneradapterfcunit.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        skdpfcunits.setAdapter(spinneradapterfcunit);
        ArrayAdapter<CharSequence> spinneradapterrunits = ArrayAdapter.createFromResource(
                this, R.array.runits, android.R.layout.simple_spinner_item);
        spinneradapterrunits.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        skdproneunits.setAdapter(spinneradapterrunits);
        ArrayAdapter<CharSequence> spinneradaptercapunits = ArrayAdapter.createFromResource(
                this, R.array.cunits, android.R.layout.simple_spinner_item);
        spinneradaptercapunits.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        skdpconeunits.setAdapter(spinneradaptercapunits);
        // Both capacitor spinners share one adapter and so offer the same unit list.
        skdpctwounits.setAdapter(spinneradaptercapunits);

        computeb = findViewById(R.id.skdpcomputeb);
        computeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A NumberFormatException from any parse in either mode becomes an invalid-input
                // toast; the blank-field checks in the compute methods run before parsing.
                try {
                if (skdpfiltercompequal.isChecked()) {
                    computeMissingValue();
                } else {
                    computeResistorPair();
                }
                } catch (NumberFormatException e) {
                    Toast.makeText(Twopolessallenkeyfilter.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Butterworth values, matching the first branch of skdpFiltertypeselectionchanged, so
        // calculations work before any radio is touched.
        dcoeff = 1;
        ddampingf = 1.4142;

        // Initial visibility matches the resistor-pair branch of skdpOperationtoggle, though the
        // operation label text is not set here.
        skdpctwocontainer.setVisibility(View.VISIBLE);
        skdpconecontainer.setVisibility(View.VISIBLE);
        skdpronecontainer.setVisibility(View.GONE);
        skdpfccontainer.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The restored radio and checkbox set the coefficients and the shown fields again.
        skdpFiltertypeselectionchanged(null);
        skdpOperationtoggle(null);
    }

    /**
     * Maps the checked radio button to ddampingf and dcoeff and clears the results, which were
     * computed with the old values. The view argument is never read, which lets
     * onRestoreInstanceState call this with null.
     */
    public void skdpFiltertypeselectionchanged(View view)
    {
        if (skdpbutterworthoption.isChecked())
        {
            ddampingf = 1.4142;
            dcoeff = 1.0;
        }
        else if (skdpbesseloption.isChecked())
        {
            ddampingf = 1.3617;
            dcoeff = 0.618;
        }
        else if (skdpchebyshevoption.isChecked())
        {
            ddampingf = 1.0650;
            dcoeff = 1.9305;
        }
        else
        {
            // With no radio checked, the coefficients and the displayed results stay as they were.
            return;
        }
        skdpresultlabel1.setText(" ");
        skdpresultlabel2.setText(" ");
        skdpresult1.setText(" ");
        skdpresult2.setText(" ");
    }

    /**
     * Switches the form between modes. Equal-components shows R and C1 and hides C2; resistor-pair
     * shows both capacitors and hides R. Results are cleared either way, but field text is kept,
     * and the new mode never reads a hidden field.
     */
    public void skdpOperationtoggle(View view) {
        if (skdpfiltercompequal.isChecked()) {
            skdpoperationlabel.setText(getString(R.string.setfiltercompequal));
            skdpresultlabel1.setText(" ");
            skdpresultlabel2.setText(" ");
            skdpresult1.setText(" ");
            skdpresult2.setText(" ");
            skdpctwocontainer.setVisibility(View.GONE);
            skdpconecontainer.setVisibility(View.VISIBLE);
            skdpronecontainer.setVisibility(View.VISIBLE);
        } else {
            skdpoperationlabel.setText(getString(R.string.choose_a_cap_and_desired_cutoff));
            skdpresultlabel1.setText(" ");
            skdpresultlabel2.setText(" ");
            skdpresult1.setText(" ");
            skdpresult2.setText(" ");
            skdpctwocontainer.setVisibility(View.VISIBLE);
            skdpconecontainer.setVisibility(View.VISIBLE);
            skdpronecontainer.setVisibility(View.GONE);
        }
        // The cutoff field is needed in both modes, so it is shown whichever branch ran.
        skdpfccontainer.setVisibility(View.VISIBLE);
    }


}
