/*
 * Provides a calculator screen for capacitive reactance: the user fills exactly two of the
 * frequency, capacitance and reactance fields, picks a unit for each, and taps the compute button
 * to get the third. onCreate binds the views, fills the three unit spinners from string-array
 * resources and installs a click listener that does all the work. The listener scales each entered
 * value to base units, hands the pair to one of the three compute helpers and writes the answer in
 * ohms, hertz or farads to the result view. Input that does not parse is reported with a short
 * toast instead of a result.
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

public class Capacitivereactance extends AppCompatActivity {
    /**
     * Each spinner pairs with one input field, and the text of its selected label, not its
     * position, decides the scale factor applied to that field.
     */
    Spinner frequencyUnits;
    Spinner capacitanceUnits;
    Spinner reactanceUnits;
    private EditText frequencyInput;
    private EditText capacitanceInput;
    private EditText reactanceInput;
    private TextView resultView;
    private Button computeButton;
    /**
     * These hold the most recent parsed and scaled values; each click overwrites them, and only
     * the value just computed is shown.
     */
    private Double frequency;
    private Double capacitance;
    private Double reactance;
    // Xc = 1 / (2πfC), solved for whichever value is missing
    private Double computeCapacitance(Double frequency, Double reactance){
        // Because 2π·f·C·Xc = 1 treats its three factors alike, all three helpers share one shape;
        // a zero argument yields Infinity under double division rather than an exception.
        return 1/(2*Math.PI*frequency*reactance);
    }
    private Double computeFrequency(Double reactance, Double capacitance) {
        return 1 / (2 * Math.PI * reactance * capacitance);
    }
    private Double computeReactance(Double frequency, Double capacitance){
        return 1/(2*Math.PI*frequency*capacitance);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capacitivereactance);
        frequencyInput=findViewById(R.id.capreactancefrequency);
        capacitanceInput=findViewById(R.id.capreancecapacitance);
        resultView=findViewById(R.id.capreactancereesult);
        computeButton=findViewById(R.id.capreactancecomputeb);
        reactanceInput=findViewById(R.id.capreancereactance);
        frequencyUnits=findViewById(R.id.capacitivereactancefunits);
        capacitanceUnits=findViewById(R.id.capacitivereactancecunits);
        reactanceUnits=findViewById(R.id.capacitivereactancexcunits);
        // Each adapter turns a string-array resource into spinner entries; the labels in these
        // arrays must match the switch cases below exactly, or the default scale is used.
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.funits, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        frequencyUnits.setAdapter(adapter1);

        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.cunits, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        capacitanceUnits.setAdapter(adapter2);

        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.runits, android.R.layout.simple_spinner_item);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reactanceUnits.setAdapter(adapter3);
        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With all three fields filled there is nothing to solve, so the click is refused.
                // Because of this check, at most one of the three branches below can run; with one
                // or no fields filled none runs and the previous result stays on screen.
                if (!frequencyInput.getText().toString().equals("")&&!capacitanceInput.getText().toString().equals("")&&!reactanceInput.getText().toString().equals("")){
                    Toast.makeText(Capacitivereactance.this,getString(R.string.leave_one_field_empty),Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                // Solves for reactance. For example, 1 kHz and 1 μF give 1/(2π·1000·1e-6) ≈
                // 159.15, shown as the full double followed by Ω.
                if (!frequencyInput.getText().toString().equals("")&&!capacitanceInput.getText().toString().equals("")){
                    frequency=Double.parseDouble(frequencyInput.getText().toString());
                    capacitance=Double.parseDouble(capacitanceInput.getText().toString());
                    String cu=capacitanceUnits.getSelectedItem().toString();
                    String fu=frequencyUnits.getSelectedItem().toString();
                    switch (cu){
                        case "\u03bcF":
                            capacitance=capacitance*1e-6;
                            break;
                        case "nF":
                            capacitance=capacitance*1e-9;
                            break;
                        case "pF":
                            capacitance=capacitance*1e-12;
                            break;
                        // An unrecognised capacitance label is treated as microfarads.
                        default:
                            capacitance=capacitance*1e-6;
                            break;
                    }
                    switch (fu){
                        case "Hz":
                            frequency=frequency*1d;
                            break;
                        case "KHz":
                            frequency=frequency*Math.pow(10,3);
                            break;
                        case "MHz":
                            frequency=frequency*Math.pow(10,6);
                            break;
                        // An unrecognised frequency label is treated as hertz, the same as "Hz".
                        default:
                            frequency=frequency*1d;
                            break;
                    }
                    reactance=computeReactance(frequency,capacitance);
                    // The result is always in base units whatever the reactance spinner shows, and
                    // String.valueOf prints every digit of the double, switching to E notation for
                    // very small or large values.
                    resultView.setText(String.valueOf(reactance)+"\u2126");
                }
                // Solves for frequency; reversing the example above, 159.15 Ω with 1 μF gives
                // about 1000 Hz.
                if (!capacitanceInput.getText().toString().equals("")&&!reactanceInput.getText().toString().equals("")){
                    reactance=Double.parseDouble(reactanceInput.getText().toString());
                    capacitance=Double.parseDouble(capacitanceInput.getText().toString());
                    String cu=capacitanceUnits.getSelectedItem().toString();
                    String ru=reactanceUnits.getSelectedItem().toString();
                    switch (cu){
                        case "\u03bcF":
                            capacitance=capacitance*1e-6;
                            break;
                        case "nF":
                            capacitance=capacitance*1e-9;
                            break;
                        case "pF":
                            capacitance=capacitance*1e-12;
                            break;
                        default:
                            capacitance=capacitance*1e-6;
                            break;
                    }
                    // Reactance labels use the Ohm sign U+2126; a label written with a different
                    // omega character falls through to the default and is taken as plain ohms.
                    switch (ru){
                        case "\u2126":
                            reactance=reactance*1d;
                            break;
                        case "K\u2126":
                            reactance=reactance*Math.pow(10,3);
                            break;
                        case "M\u2126":
                            reactance=reactance*Math.pow(10,6);
                            break;
                        default:
                            reactance=reactance*1d;
                            break;
                    }
                    frequency=computeFrequency(reactance,capacitance);
                    resultView.setText(String.valueOf(frequency)+"Hz");
                }
                // Solves for capacitance, shown in farads, so 159.15 Ω at 1 kHz displays about
                // 1.0E-6 rather than 1 μF.
                if (!frequencyInput.getText().toString().equals("")&&!reactanceInput.getText().toString().equals("")){
                    reactance=Double.parseDouble(reactanceInput.getText().toString());
                    frequency=Double.parseDouble(frequencyInput.getText().toString());
                    String fu=frequencyUnits.getSelectedItem().toString();
                    String ru=reactanceUnits.getSelectedItem().toString();
                    switch (fu){
                        case "Hz":
                            frequency=frequency*1d;
                            break;
                        case "KHz":
                            frequency=frequency*Math.pow(10,3);
                            break;
                        case "MHz":
                            frequency=frequency*Math.pow(10,6);
                            break;
                        default:
                            frequency=frequency*1d;
                            break;
                    }
                    switch (ru){
                        case "\u2126":
                            reactance=reactance*1d;
                            break;
                        case "K\u2126":
                            reactance=reactance*Math.pow(10,3);
                            break;
                        case "M\u2126":
                            reactance=reactance*Math.pow(10,6);
                            break;
                        default:
                            reactance=reactance*1d;
                            break;
                    }
                    capacitance=computeCapacitance(frequency,reactance);
                    resultView.setText(String.valueOf(capacitance)+"F");
                }
                } catch (NumberFormatException e) {
                    // Double.parseDouble throws NumberFormatException for text that is not a
                    // number, including fields holding only spaces, which pass the empty-string
                    // checks. Parsing happens before the result view is touched, so the old result
                    // stays.
                    Toast.makeText(Capacitivereactance.this,getString(R.string.invalid_input),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
