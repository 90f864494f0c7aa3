/*
 * Activity for a passive RC low-pass filter calculator with three modes chosen by radio buttons:
 * cutoff frequency from R and C, capacitive reactance from f and C, or output voltage from Xc, R
 * and an input voltage. radioselected swaps the formula image and shows only the input containers
 * the chosen mode uses. The compute button's listener reads those fields, scales each by its
 * spinner unit to ohms, hertz or farads, and calls one of the three formula methods. It writes the
 * result to resultText with a unit suffix. Blank fields or unparseable text produce an
 * invalid-input toast instead of a result.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public class Lowpassfilter extends AppCompatActivity {
    /**
     * All inputs are looked up once in onCreate; each compute path reads only the ones its mode
     * needs.
     */
    private EditText frequencyInput, reactanceInput, resistanceInput, voutInput, capacitanceInput;
    private TextView resultText;
    private RadioButton reactanceRadio, voutRadio, frequencyRadio;
    /**
     * resistorUnits and xcUnits share one resistance-unit list; frequency and capacitance each get
     * their own list in onCreate.
     */
    private Button computeButton; Spinner xcUnits, resistorUnits, capacitanceUnits, frequencyUnits;
    /**
     * Wrappers around each input group; a mode hides the fields it does not use by hiding their
     * container.
     */
    LinearLayout xcContainer, cContainer, rContainer, vinContainer, fContainer;
    private ImageView formulaImage;
    /**
     * Parsed values in base units. They persist between clicks, but each compute path reassigns
     * the ones it uses before reading them.
     */
    private Double frequency, capacitance, reactance, voutValue, resistance;

public  Double cutoffFrequency(Double r, Double c){
    Double f;
    // f = 1/(2πRC) in hertz, given ohms and farads. Example: R = 1000 and C = 1e-6 give 1/0.006283
    // ≈ 159.15 Hz. A zero R or C yields Infinity rather than an exception, since this is double
    // arithmetic.
    f=1/(2*Math.PI*r*c);
    return f;
}
// Vout = Vin * Xc / sqrt(Xc^2 + R^2)
public  Double outputVoltage(Double xc, Double r, Double vin){
    Double vout;
     // The ratio Xc/√(Xc²+R²) scales vin. Example: xc = 3, r = 4 and vin = 10 give 30/5 = 6. If xc
     // and r are both zero, the result is NaN.
     vout=(vin*xc)/Math.sqrt(Math.pow(xc,2)+Math.pow(r,2));
     return  vout;
}
public  Double capacitiveReactance(Double f ,Double c){
    Double xc;
    // Same expression as cutoffFrequency with f in place of R, so f = 1000 Hz and C = 1e-6 F also
    // give ≈ 159.15 Ω.
    xc=1/(2*Math.PI*f*c);
    return  xc;
}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or each lookup returns null.
        setContentView(R.layout.activity_lowpassfilter);
        formulaImage=findViewById(R.id.formularss);
        xcContainer=findViewById(R.id.rcpassivefilterxccontainer);
        cContainer=findViewById(R.id.rcpassivefilterccontainer);
        rContainer=findViewById(R.id.rcpassivefilterrcontainer);
        vinContainer=findViewById(R.id.rcpassivefiltervincontainer);
        fContainer=findViewById(R.id.rcpassivefilterfcontainer);

        frequencyUnits=findViewById(R.id.rcpassivefilterfunits);
        xcUnits=findViewById(R.id.rcpassivefilterxcunits);
        capacitanceUnits=findViewById(R.id.rcpassivefiltercunits);
        resistorUnits=findViewById(R.id.rcpassivefilterrunits);



        frequencyInput=findViewById(R.id.lpfrequency);
        reactanceInput=findViewById(R.id.lpcapreactance);
        resistanceInput=findViewById(R.id.lpresistor);
        voutInput=findViewById(R.id.lpvout);
        capacitanceInput=findViewById(R.id.lpcapacitance);
        resultText=findViewById(R.id.lpresult);

        reactanceRadio=findViewById(R.id.rlpreactance);
        voutRadio=findViewById(R.id.rlpvout);
        frequencyRadio=findViewById(R.id.rlpfrequency);

        computeButton=findViewById(R.id.rcfiltercomputeb);
        resultText=findViewById(R.id.lpresult);

        // createFromResource fills a spinner from a string-array resource. The same adapter serves
        // both the resistor and reactance spinners, so they show identical unit labels.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.runits, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistorUnits.setAdapter(adapter);
        xcUnits.setAdapter(adapter);

        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,
                R.array.funits, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        frequencyUnits.setAdapter(adapter1);

        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
                R.array.cunits, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        capacitanceUnits.setAdapter(adapter2);
        frequencyRadio.isChecked();
        // Starting visibility matches the frequency mode in radioselected: only the capacitance
        // and resistance groups are shown.
        fContainer.setVisibility(View.GONE);
        cContainer.setVisibility(View.VISIBLE);
        xcContainer.setVisibility(View.GONE);
        rContainer.setVisibility(View.VISIBLE);
        vinContainer.setVisibility(View.GONE);
computeButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // All three modes run inside one try. Any exception, such as NumberFormatException from
        // text like "abc" or a lone space that passes the empty check, ends in the same
        // invalid-input toast.
        try {
            if (voutRadio.isChecked()){
                // Each required field must be non-empty. The check compares the exact text, so
                // whitespace-only input still reaches parseDouble and is caught below.
                if (!reactanceInput.getText().toString().equals("") && !resistanceInput.getText().toString().equals("")
                && !voutInput.getText().toString().equals("") ){
                    reactance=Double.parseDouble(reactanceInput.getText().toString());
                    resistance=Double.parseDouble(resistanceInput.getText().toString());
                    voutValue=Double.parseDouble(voutInput.getText().toString());

                    // Spinner labels are matched by exact string, so the cases depend on the
                    // runits array text. Any label not listed leaves the value unscaled.
                    String rUnit=resistorUnits.getSelectedItem().toString();
                    String xcUnit=xcUnits.getSelectedItem().toString();

                    switch (rUnit){
                        case "\u2126":
                            resistance=1.0*resistance;
                            break;
                        // Example: 4.7 entered with this unit becomes 4700.0 ohms.
                        case "K\u2126":
                            resistance=1000.0*resistance;
                            break;
                        case "M\u2126":
                            resistance=1000000.0*resistance;
                            break;
                            default:
                                resistance=1.0*resistance;
                                break;
                        
                    }
                    switch (xcUnit){
                        case "\u2126":
                            reactance=1.0*reactance;
                            break;
                        case "K\u2126":
                            reactance=1000.0*reactance;
                            break;
                        case "M\u2126":
                            reactance=1000000.0*reactance;
                            break;
                        default:
                            reactance =1.0*reactance;
                            break;

                    }
                    // The value parsed from voutInput is passed as the vin argument of
                    // outputVoltage.
                    Double vout= outputVoltage(reactance, resistance, voutValue);
                    // String concatenation prints the full double with no rounding, e.g. 6.0V.
                    resultText.setText(vout+"V");
                }
                else {
                    Toast.makeText(Lowpassfilter.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
            }

            else if (reactanceRadio.isChecked()){
                // Reactance needs only frequency and capacitance; resistance is not read in this
                // mode.
                if (!frequencyInput.getText().toString().equals("") && !capacitanceInput.getText().toString().equals("")){
                    frequency=Double.parseDouble(frequencyInput.getText().toString());
                    capacitance=Double.parseDouble(capacitanceInput.getText().toString());

                    String frUnits=frequencyUnits.getSelectedItem().toString();
                    String cUnits=capacitanceUnits.getSelectedItem().toString();

                    switch (frUnits){
                        case "Hz":
                            frequency=1.0*frequency;
                            break;
                        case "KHz":
                            frequency=1000.0*frequency;
                            break;
                        case "MHz":
                            frequency=1000000.0*frequency;
                            break;
                        default:
                            frequency=1.0*frequency;
                            break;
                    }
                    // These cases scale capacitance down to farads. The default also applies the
                    // microfarad factor, so an unmatched label is read as μF. Example: 100 with nF
                    // becomes 1e-7 F.
                    switch (cUnits){
                        case "\u03bcF":
                            capacitance=1e-6*capacitance;
                            break;
                        case "nF":
                            capacitance=1e-9*capacitance;
                            break;
                        case "pF":
                            capacitance=1e-12*capacitance;
                            break;
                        default:
                            capacitance=1e-6*capacitance;
                            break;
                    }
                    // Example: 1 KHz (1000.0 Hz) and 1 μF give about 159.15 Ω.
                    Double z= capacitiveReactance(frequency,capacitance);
                    resultText.setText(z+"\u2126");

                }
                else {
                    Toast.makeText(Lowpassfilter.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }

            }
            // Reads the resistance and capacitance fields, which radioselected shows for this
            // mode. Resistance is scaled with the same table as the output-voltage path.
            if (frequencyRadio.isChecked()){
                if (!resistanceInput.getText().toString().equals("") && !capacitanceInput.getText().toString().equals("")){
                    resistance=Double.parseDouble(resistanceInput.getText().toString());
                    capacitance=Double.parseDouble(capacitanceInput.getText().toString());

                    String rUnit=resistorUnits.getSelectedItem().toString();
                    String cUnits=capacitanceUnits.getSelectedItem().toString();
                    switch (rUnit){
                        case "\u2126":
                            resistance=1.0*resistance;
                            break;
                        case "K\u2126":
                            resistance=1000.0*resistance;
                            break;
                        case "M\u2126":
                            resistance=1000000.0*resistance;
                            break;
                        default:
                            resistance=1.0*resistance;
                            break;

                    }
                    switch (cUnits){
                        case "\u03bcF":
                            capacitance=1e-6*capacitance;
                            break;
                        case "nF":
                            capacitance=1e-9*capacitance;
                            break;
                        case "pF":
                            capacitance=1e-12*capacitance;
                            break;
                            default:
                                capacitance=1e-6*capacitance;
                                break;
                    }
                    // Example: R = 10 KΩ and C = 100 nF give RC = 1e-3, so 1/(2π·1e-3) ≈ 159.15
                    // Hz.
                    Double f= cutoffFrequency(resistance,capacitance);
                    resultText.setText(f+"Hz");
                }
                else {
                    Toast.makeText(Lowpassfilter.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }

            }

        }catch (Exception e){
            // This can be reached after a partial parse. Fields already assigned keep their new
            // values, but resultText is left unchanged.
            Toast.makeText(Lowpassfilter.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
        }
    }
});
    }
    /**
     * Takes the clicked view but ignores it and reads each radio instead. Each block replaces the
     * formula drawable and sets all five containers, so the last checked block to run decides the
     * layout.
     */
    public void radioselected(View v){
        if(frequencyRadio.isChecked()){
            formulaImage.setImageResource(R.drawable.rcpassivefilterfreqformula);
            fContainer.setVisibility(View.GONE);
            cContainer.setVisibility(View.VISIBLE);
            xcContainer.setVisibility(View.GONE);
            rContainer.setVisibility(View.VISIBLE);
            vinContainer.setVisibility(View.GONE);

        }
        if (reactanceRadio.isChecked()){
            formulaImage.setImageResource(R.drawable.rcpassivefilterxcformula);
            fContainer.setVisibility(View.VISIBLE);
            cContainer.setVisibility(View.VISIBLE);
            xcContainer.setVisibility(View.GONE);
            rContainer.setVisibility(View.GONE);
            vinContainer.setVisibility(View.GONE);

        }
        // Output-voltage mode shows the reactance, resistance and input-voltage groups and hides
        // frequency and capacitance.
        if (voutRadio.isChecked()){
            formulaImage.setImageResource(R.drawable.rcpassivefilterformula);
            fContainer.setVisibility(View.GONE);
            cContainer.setVisibility(View.GONE);
            xcContainer.setVisibility(View.VISIBLE);
            rContainer.setVisibility(View.VISIBLE);
            vinContainer.setVisibility(View.VISIBLE);

        }
    }
}
