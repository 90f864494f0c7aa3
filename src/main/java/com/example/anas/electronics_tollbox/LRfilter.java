/*
 * Solves the relation resistance = 2π · frequency · inductance for whichever of the three fields
 * the user leaves empty. onCreate binds the views, fills each unit spinner from a string-array
 * resource and installs the click handler. The handler decides which field is blank and calls the
 * matching compute method. Each compute method parses its two inputs, scales them to Ω, H or Hz by
 * the spinner label, and writes a caption and a value with its unit into the two result views.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public class LRfilter extends AppCompatActivity {
    private EditText inductanceInput;
    private EditText resistanceInput;
    private TextView resultView;
    private Button computeButton;
    private EditText frequencyInput;
    private TextView resultLabel;

    /**
     * The selected item text of these spinners is compared with literal labels in the compute
     * methods, so the entries of the runits, lunits and funits arrays must match those strings
     * exactly.
     */
    Spinner inductanceUnits;
    Spinner resistanceUnits;
    Spinner frequencyUnits;

    private void computeInductance(){
        // Called only when this field and frequency are non-empty. parseDouble still throws
        // NumberFormatException on text that is not a number, which the click handler catches.
        double resistance = Double.parseDouble(resistanceInput.getText().toString());
        double frequency = Double.parseDouble(frequencyInput.getText().toString());

        String runit = resistanceUnits.getSelectedItem().toString();
        String funit = frequencyUnits.getSelectedItem().toString();

        //convert frequency to Hz
        double cfrequency;// Frequency converted to Hz
        // The default label shares the Hz branch, so a label matching no case leaves the value
        // unscaled instead of failing.
        switch (funit) {
            default:
            case "Hz":
                cfrequency = frequency * 1;
                break;
            case "KHz":
                cfrequency = frequency * 1000;
                break;
            case "MHz":
                cfrequency = frequency * 1000000;
                break;
        }

        //convert resistance to ohms
        double cresistance ;
        switch (runit) {
            default:
            // Literal labels use the ohm sign escape; an entry written with a different character
            // would fall to default and be read as plain ohms.
            case "\u2126":
                cresistance = resistance * 1;
                break;
            case "K\u2126":
                cresistance = resistance * 1000;
                break;
            case "M\u2126":
                cresistance = resistance * 1000000;
                break;
        }
        // Example: 1 KΩ at 1 KHz gives 1000 / (2π · 1000) ≈ 0.159 H. A frequency of zero yields
        // Infinity rather than an exception, because this is double division.
        double result = cresistance / (2 * Math.PI * cfrequency);
        resultLabel.setText("Inductance: ");
        // String.valueOf prints the full double, such as 0.15915494309189535H, with no rounding or
        // unit prefix.
        resultView.setText(String.valueOf(result) + "H");
    }

    private void computeReactance(){
        double inductance = Double.parseDouble(inductanceInput.getText().toString());
        double frequency = Double.parseDouble(frequencyInput.getText().toString());

        //get selected units
        String lunit = inductanceUnits.getSelectedItem().toString();
        String funit = frequencyUnits.getSelectedItem().toString();

        // convert frequency to standard unit (Hz)
        double cfrequency;
        switch (funit){
            default:
            case "Hz":
                cfrequency = frequency * 1;
                break;
            case "KHz":
                cfrequency = frequency * 1000;
                break;
            case "MHz":
                cfrequency = frequency * 1000000;
                break;
        }

        //convert inductance to standard units (H)
        double cinductance;
        // Inductance labels scale down to henries, so 10 mH becomes 0.01 H.
        switch (lunit){
            default:
            case "H":
                cinductance = inductance * 1;
                break;
            case "mH":
                cinductance = inductance * 1e-3;
                break;
            case "\u03bcH":
                cinductance = inductance * 1e-6;
                break;
        }
        // Example: 10 mH at 1 KHz gives 2π · 1000 · 0.01 ≈ 62.83 Ω.
        double result = 2 * Math.PI * cfrequency * cinductance;
        resultLabel.setText("Reactance: ");
        resultView.setText(String.valueOf(result) + "\u2126");
    }

    private void computeFrequency(){
        double inductance = Double.parseDouble(inductanceInput.getText().toString());
        double resistance = Double.parseDouble(resistanceInput.getText().toString());

        //Get units
        String Runit = resistanceUnits.getSelectedItem().toString();
        String lunit = inductanceUnits.getSelectedItem().toString();

        //convert inductance to standard unit H
        double cinductance;
        // Case order differs from computeReactance, but each label gets the same factor; unmatched
        // labels again count as henries.
        switch (lunit){
            default:
            case "H":
                cinductance = 1 * inductance;
                break;
            case "\u03bcH":
                cinductance = 1e-6 * inductance;
                break;
            case "mH":
                cinductance = inductance * 1e-3;
                break;
        }
        //convert resistance to ohms
        double cresistance;
        switch (Runit){
            default:
            case "\u2126":
                cresistance = 1 * resistance;
                break;
            case "K\u2126":
                cresistance =  resistance * 1000;
                break;
            case "M\u2126":
                cresistance = resistance * 1e6;
                break;
        }

        // Example: 100 Ω with 1 mH gives 100 / (2π · 0.001) ≈ 15915 Hz; zero inductance yields
        // Infinity.
        double result = cresistance / (2 * Math.PI * cinductance);
        resultLabel.setText("Frequency: ");
        resultView.setText(String.valueOf(result) + "Hz");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or every lookup returns null and the later
        // setAdapter calls fail.
        setContentView(R.layout.activity_lrfilter);
        inductanceInput = findViewById(R.id.lrfilterinductance);
        resistanceInput = findViewById(R.id.lrfilterresistance);
        resultView = findViewById(R.id.lrfilterresult);
        computeButton = findViewById(R.id.lrfiltercomputeb);
        frequencyInput = findViewById(R.id.lrfilterfrequency);
        resultLabel = findViewById(R.id.lrresultlabel);
        inductanceUnits = findViewById(R.id.lrfilterlunits);
        resistanceUnits = findViewById(R.id.lrfilterrunits);
        frequencyUnits = findViewById(R.id.lrfilterfunits);

        //setup spinner (dropdown list of units)
        ArrayAdapter<CharSequence> runitsSpin = ArrayAdapter.createFromResource(this, R.array.runits, android.R.layout.simple_spinner_item);
        runitsSpin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceUnits.setAdapter(runitsSpin);

        ArrayAdapter<CharSequence> lunitsSpin = ArrayAdapter.createFromResource(this, R.array.lunits, android.R.layout.simple_spinner_item);
        lunitsSpin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inductanceUnits.setAdapter(lunitsSpin);

        ArrayAdapter<CharSequence> fUnitsSpin = ArrayAdapter.createFromResource(this, R.array.funits, android.R.layout.simple_spinner_item);
        fUnitsSpin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        frequencyUnits.setAdapter(fUnitsSpin);

        //setup compute button clicks
        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check for empty fields
                if(!inductanceInput.getText().toString().equals("") && !resistanceInput.getText().toString().equals("") && !frequencyInput.getText().toString().equals("")){
                    Toast.makeText(LRfilter.this, getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();
                }

                //check if all are empty
                if(inductanceInput.getText().toString().equals("") && resistanceInput.getText().toString().equals("") && frequencyInput.getText().toString().equals("")){
                    Toast.makeText(LRfilter.this, getString(R.string.fill_in_two_fields_and_leave_one_empty), Toast.LENGTH_SHORT).show();
                }

                // Only NumberFormatException from parseDouble is caught, as with text such as "."
                // or "-"; a result shown earlier stays in the result views.
                try {
                // check to compute Frequency
                if(!inductanceInput.getText().toString().equals("") && !resistanceInput.getText().toString().equals("") && frequencyInput.getText().toString().equals("")){
                    computeFrequency();
                }

                // check to compute inductance
                if(inductanceInput.getText().toString().equals("") && !resistanceInput.getText().toString().equals("") && !frequencyInput.getText().toString().equals("")){
                    computeInductance();
                }

                // check to compute reactance
                if(!inductanceInput.getText().toString().equals("") && resistanceInput.getText().toString().equals("") && !frequencyInput.getText().toString().equals("")){
                    computeReactance();
                }
                } catch (NumberFormatException e) {
                    Toast.makeText(LRfilter.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
