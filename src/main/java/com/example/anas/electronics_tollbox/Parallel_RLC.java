/*
 * Computes parallel RLC circuit values from a resistance, two reactances and an optional voltage,
 * each entered with an ohm-based unit from a spinner. The button handler runs calculateImpedance
 * when the three component fields are filled, and calculateCurrents when the voltage field is
 * filled as well. Both methods re-read the fields and convert units the same way. They write the
 * conductance, admittance, impedance and phase angle into the same shared TextViews, and
 * calculateCurrents also writes the three branch currents. Any parse exception is caught in the
 * handler and shown as an invalid-input toast.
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

public class Parallel_RLC extends AppCompatActivity {
    /**
     * All three spinners share one adapter; the label selected in each one picks the multiplier
     * applied to its matching input.
     */
    Spinner resistanceUnits;
    Spinner inductanceUnits;
    Spinner capacitanceUnits;
    private EditText resistanceInput;
    private EditText capacitanceInput;
    private EditText inductanceInput;
    private EditText voltageInput;
    private TextView impedanceResult;
    private TextView conductanceResult;
    private TextView admittanceResult;
    private TextView phaseAngleResult;

    private TextView currentResistanceResult;
    private TextView currentCapacitorResult;
    private TextView currentInductorResult;
    private Button calculateButton;

    /**
     * Parses the raw field text with no trimming check. An empty or non-numeric field throws
     * NumberFormatException, which the click handler catches and reports with a toast.
     */
    private void calculateImpedance() {
        double resistance = Double.parseDouble(resistanceInput.getText().toString());
        double capacitance = Double.parseDouble(capacitanceInput.getText().toString());
        double inductance = Double.parseDouble(inductanceInput.getText().toString());

        String resistanceUnit = resistanceUnits.getSelectedItem().toString();
        String inductanceUnit = inductanceUnits.getSelectedItem().toString();
        String capacitanceUnit = capacitanceUnits.getSelectedItem().toString();


        // Convert resistance to Ohms
        switch (resistanceUnit) {
            // A selected label that matches none of the three cases leaves the value as entered,
            // and the plain-ohm case multiplies by 1, which also leaves it unchanged.
            case "\u2126":
                resistance *= 1;
                break;
            case "K\u2126":
                resistance *= 1000;
                break;
            case "M\u2126":
                resistance *= 1000000;
                break;
        }

        // Convert inductive reactance to Ohms
        switch (inductanceUnit) {
            // The inductance and capacitance fields are used as reactances in ohms: each is
            // inverted directly into a susceptance term below.
            case "\u2126":
                inductance *= 1;
                break;
            case "K\u2126":
                inductance *= 1000;
                break;
            case "M\u2126":
                inductance *= 1000000;
                break;
        }

        // Convert capacitive reactance to Ohms
        switch (capacitanceUnit) {
            case "\u2126":
                capacitance *= 1;
                break;
            case "K\u2126":
                capacitance *= 1000;
                break;
            case "M\u2126":
                capacitance *= 1000000;
                break;
        }

        // Example: R = 100 Ω, Xc = 50 Ω, XL = 100 Ω gives G = 0.01 and B = 0.02 − 0.01 = 0.01. Y =
        // √(0.0002) ≈ 0.01414, so Z ≈ 70.71 Ω and the phase angle is acos(0.7071) = 45°.
        double conductance = 1 / resistance;
        double susceptance = (1 / capacitance) - (1 / inductance);
        // A zero input divides to Infinity, and a value that cancels out gives NaN; neither
        // throws, so these show as text rather than triggering the toast.
        double impedance = 1 / Math.sqrt(Math.pow(conductance, 2) + Math.pow(susceptance, 2));
        double admittance = 1 / impedance;
        // Math.acos returns radians; the shown text is in degrees.
        double phaseAngle = Math.toDegrees(Math.acos(conductance / admittance));

        impedanceResult.setText(String.valueOf(impedance) + "\u2126");
        conductanceResult.setText(String.valueOf(conductance));
        admittanceResult.setText(String.valueOf(admittance));
        phaseAngleResult.setText(String.valueOf(phaseAngle) + "\u00b0");
    }

    /**
     * Repeats the parsing, unit conversion and admittance math of calculateImpedance, and
     * additionally needs the voltage field, whose empty text throws here as well.
     */
    private void calculateCurrents() {
        double resistance = Double.parseDouble(resistanceInput.getText().toString());
        double capacitance = Double.parseDouble(capacitanceInput.getText().toString());
        double inductance = Double.parseDouble(inductanceInput.getText().toString());
        double voltage = Double.parseDouble(voltageInput.getText().toString());

        // Get the selected units for resistance, inductance, and capacitance
        String resistanceUnit = resistanceUnits.getSelectedItem().toString();
        String inductanceUnit = inductanceUnits.getSelectedItem().toString();
        String capacitanceUnit = capacitanceUnits.getSelectedItem().toString();

        // Convert resistance to Ohms
        switch (resistanceUnit) {
            case "\u2126":
                resistance *= 1;
                break;
            case "K\u2126":
                resistance *= 1000;
                break;
            case "M\u2126":
                resistance *= 1000000;
                break;
        }

        // Convert inductive reactance to Ohms
        switch (inductanceUnit) {
            case "\u2126":
                inductance *= 1;
                break;
            case "K\u2126":
                inductance *= 1000;
                break;
            case "M\u2126":
                inductance *= 1000000;
                break;
        }

        // Convert capacitive reactance to Ohms
        switch (capacitanceUnit) {
            case "\u2126":
                capacitance *= 1;
                break;
            case "K\u2126":
                capacitance *= 1000;
                break;
            case "M\u2126":
                capacitance *= 1000000;
                break;
        }

        double conductance = 1 / resistance;
        double susceptance = (1 / capacitance) - (1 / inductance);
        double impedance = 1 / Math.sqrt(Math.pow(conductance, 2) + Math.pow(susceptance, 2));
        double admittance = 1 / impedance;
        double phaseAngle = Math.toDegrees(Math.acos(conductance / admittance));

        // Each branch current is the voltage over that branch's ohm value. With 10 V in the
        // example, this gives 0.1 A through R, 0.2 A through the capacitor and 0.1 A through the
        // inductor.
        currentResistanceResult.setText(String.valueOf(voltage / resistance) + "A");
        currentCapacitorResult.setText(String.valueOf(voltage / capacitance) + "A");
        currentInductorResult.setText(String.valueOf(voltage / inductance) + "A");

        // These writes overwrite the values calculateImpedance just placed in the same views,
        // using identical inputs.
        impedanceResult.setText(String.valueOf(impedance) + "\u2126");
        conductanceResult.setText(String.valueOf(conductance));
        admittanceResult.setText(String.valueOf(admittance));
        phaseAngleResult.setText(String.valueOf(phaseAngle) + "\u00b0");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parallel__rlc);
        resistanceUnits=findViewById(R.id.prlcrunits);
        inductanceUnits=findViewById(R.id.prlcxlunits);
        capacitanceUnits=findViewById(R.id.prlcxcunits);

        resistanceInput = findViewById(R.id.prlcresistnace);
        capacitanceInput = findViewById(R.id.prlccapacitance);
        inductanceInput = findViewById(R.id.prlcinductance);
        voltageInput=findViewById(R.id.prlcvoltage);

        impedanceResult = findViewById(R.id.prlcimpedanceval);
        conductanceResult = findViewById(R.id.prlcconductanceval);
        admittanceResult = findViewById(R.id.prlcadmittanceval);
        phaseAngleResult = findViewById(R.id.prlcphaseangleval);
        currentResistanceResult=findViewById(R.id.prlccurrentthroughresistance);
        currentCapacitorResult=findViewById(R.id.prlccurrentthroughcapacitor);
        currentInductorResult=findViewById(R.id.prlccurrentthreoughinductor);
        // One adapter built from R.array.runits feeds all three spinners, so the switch cases only
        // take effect for labels in that array that match their strings exactly.
        ArrayAdapter<CharSequence> adapter= ArrayAdapter.createFromResource(this,
                R.array.runits,android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceUnits.setAdapter(adapter);
        inductanceUnits.setAdapter(adapter);
        capacitanceUnits.setAdapter(adapter);
        calculateButton = findViewById(R.id.prlcb);
        calculateButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Impedance is computed first; if it throws, the toast is shown and return skips
                // calculateCurrents, so the same bad input does not produce a second toast.
                if (!resistanceInput.getText().toString().equals("") && !capacitanceInput.getText().toString().equals("") && !inductanceInput.getText().toString().equals("")){
                    try{
                        calculateImpedance();
                    }catch (Exception e){
                        Toast.makeText(getApplicationContext(), getString(R.string.invalid_input),Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // With the voltage also filled, both methods run on each click; a blank voltage
                // alone leaves the current results unchanged.
                if (!resistanceInput.getText().toString().equals("") && !capacitanceInput.getText().toString().equals("") && !inductanceInput.getText().toString().equals("") && !voltageInput.getText().toString().equals("")){
                    try{
                        calculateCurrents();
                    }catch (Exception e){
                        Toast.makeText(getApplicationContext(), getString(R.string.invalid_input),Toast.LENGTH_SHORT).show();
                    }
                }
                // This toast appears only when one of the three component fields is empty; a
                // missing voltage alone produces no message.
                if(resistanceInput.getText().toString().equals("") || capacitanceInput.getText().toString().equals("") || inductanceInput.getText().toString().equals("")){
                    Toast.makeText(getApplicationContext(), "Please fill in all the required fields",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
