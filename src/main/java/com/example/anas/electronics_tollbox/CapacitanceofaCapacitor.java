/*
 * Solves Q = C·V for whichever of three fields is left empty. The click listener first refuses
 * input where all three are filled. It then tries the pairs capacitance with voltage, charge with
 * voltage and charge with capacitance in that order, and computes the missing quantity from the
 * first complete pair. Capacitance and voltage are scaled to farads and volts by their spinners,
 * while charge is used as typed.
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

public class CapacitanceofaCapacitor extends AppCompatActivity {
    Button computeButton;
    EditText voltageInput;
    EditText chargeInput;
    EditText capacitanceInput;
    TextView resultLabel;
    TextView resultText;
    /**
     * The voltage spinner uses R.array.vunits and the capacitance spinner R.array.cunits; there is
     * no charge spinner, so charge is never scaled.
     */
    Spinner voltageUnits;
    Spinner capacitanceUnits;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capacitanceofa_capacitor);
        capacitanceInput=findViewById(R.id.capacitancecap);
        chargeInput=findViewById(R.id.capacitancecharge);
        voltageInput=findViewById(R.id.capacitancevoltage);
        voltageUnits=findViewById(R.id.capacitancevoltageunit);
        capacitanceUnits=findViewById(R.id.capacitancecapunit);
        resultText=findViewById(R.id.capacitanceresult);
        resultLabel=findViewById(R.id.capacitanceresultlabel);
        computeButton=findViewById(R.id.capacitancecomputeb);
        // Each spinner gets its own adapter because the voltage and capacitance unit lists differ.
        ArrayAdapter<CharSequence> vUinitsAdapter = ArrayAdapter.createFromResource(this,
                R.array.vunits, android.R.layout.simple_spinner_item);
        vUinitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        voltageUnits.setAdapter(vUinitsAdapter);
        ArrayAdapter<CharSequence> cUinitsAdapter = ArrayAdapter.createFromResource(this,
                R.array.cunits, android.R.layout.simple_spinner_item);
        cUinitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        capacitanceUnits.setAdapter(cUinitsAdapter);
        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One of the three fields must be left empty to be computed
                if(!capacitanceInput.getText().toString().equals("") && !voltageInput.getText().toString().equals("")
                && !chargeInput.getText().toString().equals(""))
                {
                    // This check runs before the try, so it needs no parsing and fires even when
                    // the filled text is not a number.
                    Toast.makeText(CapacitanceofaCapacitor.this, getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Since all three filled was rejected above, exactly two filled fields match one
                // branch below. One or zero filled fields match none and reach the final else.
                try {
                if(!capacitanceInput.getText().toString().equals("") && !voltageInput.getText().toString().equals("")) {
                    Double capacitance=Double.parseDouble(capacitanceInput.getText().toString());
                    Double voltage=Double.parseDouble(voltageInput.getText().toString());
                    Double charge,normalizedVoltage,normalizedCapacitance;
                    String capUnit=capacitanceUnits.getSelectedItem().toString();
                    String vUnit=voltageUnits.getSelectedItem().toString();
                    // Capacitance is scaled to farads, and an unmatched label falls back to μF.
                    // Example: 10 μF times 5 V gives 5.0E-5, printed in scientific notation by
                    // String.valueOf because it is below 10^-3.
                    switch (capUnit) {
                        case "\u03bcF":
                            normalizedCapacitance = capacitance * 0.000001;
                            break;
                        case "nF":
                            normalizedCapacitance = capacitance * 0.000000001;
                            break;
                        case "pF":
                            normalizedCapacitance = capacitance * 0.000000000001;
                            break;
                        default:
                            normalizedCapacitance = capacitance * 0.000001;
                            break;
                    }
                    // Voltage is scaled to volts, and an unmatched label is taken as volts, e.g.
                    // 500 mV becomes 0.5.
                    switch (vUnit){
                        case "mV":
                            normalizedVoltage=voltage*0.001;
                            break;
                        case "V":
                            normalizedVoltage=voltage;
                            break;
                        case "kV":
                            normalizedVoltage=voltage*1000;
                            break;
                        case "MV":
                            normalizedVoltage=voltage*1000000;
                            break;
                        default:
                            normalizedVoltage=voltage;
                    }
                    // The charge result carries no unit suffix, unlike the capacitance and voltage
                    // results.
                    charge=normalizedCapacitance*normalizedVoltage;
                    resultLabel.setText("Q:");
                    resultText.setText(String.valueOf(charge));
                }
            else if(!chargeInput.getText().toString().equals("") && !voltageInput.getText().toString().equals("")){
                    Double charge=Double.parseDouble(chargeInput.getText().toString());
                    Double voltage=Double.parseDouble(voltageInput.getText().toString());
                    Double capacitance,normalizedVoltage;
                    String vUnit=voltageUnits.getSelectedItem().toString();
                    switch (vUnit){
                        case "mV":
                            normalizedVoltage=voltage*0.001;
                            break;
                        case "V":
                            normalizedVoltage=voltage;
                            break;
                        case "kV":
                            normalizedVoltage=voltage*1000;
                            break;
                        case "MV":
                            normalizedVoltage=voltage*1000000;
                            break;
                        default:
                            normalizedVoltage=voltage;
                    }
                    // Charge is divided as typed, e.g. 0.001 over 10 V gives 1.0E-4F. A zero
                    // voltage gives Infinity or NaN, since this is a double division.
                    capacitance=charge/normalizedVoltage;
                    resultLabel.setText("C:");
                    resultText.setText(String.valueOf(capacitance)+"F");
                }
            else if(!chargeInput.getText().toString().equals("") && !capacitanceInput.getText().toString().equals(""))
            {
                Double charge=Double.parseDouble(chargeInput.getText().toString());
                Double capacitance=Double.parseDouble(capacitanceInput.getText().toString());
                Double voltage,normalizedCapacitance;
                String capUnit=capacitanceUnits.getSelectedItem().toString();
                switch (capUnit) {
                    case "\u03bcF":
                        normalizedCapacitance = capacitance * 0.000001;
                        break;
                    case "nF":
                        normalizedCapacitance = capacitance * 0.000000001;
                        break;
                    case "pF":
                        normalizedCapacitance = capacitance * 0.000000000001;
                        break;
                    default:
                        normalizedCapacitance = capacitance * 0.000001;
                        break;
                }
                // Example: a charge of 0.000001 over 1 μF gives 1.0 and shows "1.0v"; each branch
                // also sets resultLabel to name the computed quantity.
                voltage=charge/normalizedCapacitance;
                resultLabel.setText("V:");
                resultText.setText(String.valueOf(voltage)+"v");
            }
                else{
                // Reached when fewer than two fields are filled.
                Toast.makeText(CapacitanceofaCapacitor.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                return;
                 }
                } catch (NumberFormatException e) {
                    // Only NumberFormatException is caught here, covering text such as "." that is
                    // non-empty but not a number.
                    Toast.makeText(CapacitanceofaCapacitor.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
