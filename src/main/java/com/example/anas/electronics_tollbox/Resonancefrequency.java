/*
 * Computes the LC resonant frequency from a capacitance and an inductance, each with its own unit
 * spinner. onCreate fills both spinners from string-array resources and wires the button. A click
 * parses both fields, scales them to farads and henries by the selected label, passes them to
 * computeFrequency and shows the result in hertz. Empty fields and unparseable text each produce a
 * toast instead.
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

public class Resonancefrequency extends AppCompatActivity {
    Spinner capacitanceUnits,inductanceUnits;
    private Button computeButton;
    private EditText capacitanceInput,inductanceInput;
    private TextView resultView;
    /**
     * These are overwritten on every click; the unit switches scale capacitance and inductance in
     * place.
     */
    private Double frequency,capacitance,inductance;
    /**
     * Applies f = 1/(2π√(LC)) with C in farads and L in henries. C = 1e-6 and L = 1e-3 give
     * √(1e-9) ≈ 3.162e-5 and f ≈ 5033 Hz. A zero product yields Infinity, and a negative one
     * yields NaN from sqrt.
     */
    private Double computeFrequency(Double capacitance,Double inductance){

        Double frequency = 1/(2*Math.PI*Math.sqrt(capacitance*inductance));
        return frequency;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resonancefrequency);

        capacitanceUnits = findViewById(R.id.resonancefrequencycval);
        inductanceUnits = findViewById(R.id.resonancefrequencylval);
        capacitanceInput = findViewById(R.id.resonantfrcapacitance);
        inductanceInput = findViewById(R.id.resonantfrinductance);
        resultView = findViewById(R.id.resonantfrresult);
        computeButton = findViewById(R.id.resonantfrcomputeb);

        // The case labels in the click handler compare against the displayed text of these array
        // entries, so renaming an entry changes which scale factor applies.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.cunits, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        capacitanceUnits.setAdapter(adapter);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.lunits, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inductanceUnits.setAdapter(adapter2);

        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty; text that does not parse throws from parseDouble,
                // and the catch below shows the invalid-input toast.
                try {
                if(!capacitanceInput.getText().toString().equals("") && !inductanceInput.getText().toString().equals("")){

                    capacitance = Double.parseDouble(capacitanceInput.getText().toString());
                    inductance = Double.parseDouble(inductanceInput.getText().toString());

                    // Converts to farads; any label other than the three listed is treated as
                    // microfarads by the default branch.
                    switch (capacitanceUnits.getSelectedItem().toString()){

                        case "\u03BCF":
                            capacitance = capacitance*1e-6;
                            break;

                        case "nF":
                            capacitance = capacitance*1e-9;
                            break;
                        case "pF":
                            capacitance = capacitance*1e-12;
                            break;
                        default:
                            capacitance = capacitance*1e-6;
                    }

                    // Converts to henries. With no default here, an unlisted label leaves the
                    // number unscaled, so it is read as henries.
                    switch (inductanceUnits.getSelectedItem().toString()){

                        case "mH":
                            inductance = inductance*1e-3;
                            break;

                        case "H":
                            inductance = inductance*1;
                            break;

                        case "\u03BCH":
                            inductance = inductance*1e-6;
                    }

                    frequency = computeFrequency(capacitance,inductance);

                    // Double's toString sets the format, so results of 10⁷ or more appear in E
                    // notation, such as 1.0E7Hz.
                    resultView.setText(String.valueOf(frequency) + "Hz");
                }
                else{

                    Toast.makeText(Resonancefrequency.this,getString(R.string.all_are_required),Toast.LENGTH_SHORT).show();

                }
                } catch (NumberFormatException e) {
                    Toast.makeText(Resonancefrequency.this,getString(R.string.invalid_input),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
