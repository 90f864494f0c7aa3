/*
 * Computes a subtractor op-amp's output and gain from two voltages and two resistors, each
 * resistor scaled by its own unit spinner. onCreate wires the views, fills both spinners from one
 * shared adapter over the runits array, and installs the compute listener. That listener
 * validates, parses and scales the inputs, then calls calculateOutputVoltage and shows its result
 * along with the bare ratio Rf/Rin.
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

/**
 * Difference (subtractor) op-amp calculator: Vout = (Rf / Rin) × (V2 − V1), with matched resistor
 * pairs. Both resistors are scaled to ohms by their unit spinners first.
 */
public class Differenceamp extends AppCompatActivity {
    private EditText inputResistorInput;
    private EditText feedbackResistorInput;
    private EditText v1Input;
    private EditText v2Input;
    private TextView voutView;
    private TextView gainView;
    private Button computeButton;
    Spinner rinUnits;
    Spinner rfUnits;

    /**
     * Pure arithmetic with no view access, so it can be called on its own. The sign follows V2 −
     * V1, so V1 above V2 gives a negative output.
     */
    public double calculateOutputVoltage(double Rin, double Rf, double v1, double v2){
        return (Rf/Rin)*(v2 - v1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_differenceamp);

        v1Input = findViewById(R.id.differenceampv1);
        v2Input = findViewById(R.id.differenceampv2);
        inputResistorInput = findViewById(R.id.differenceamprin);
        feedbackResistorInput = findViewById(R.id.differenceamprf);
        voutView = findViewById(R.id.differenceampvout);
        gainView = findViewById(R.id.differenceampgain);
        computeButton = findViewById(R.id.differenceampcompute);
        rinUnits = findViewById(R.id.differenceamprinunits);
        rfUnits = findViewById(R.id.differenceamprfunits);

        ArrayAdapter<CharSequence> rvalue = ArrayAdapter.createFromResource(this,
                R.array.runits, android.R.layout.simple_spinner_item);
        rvalue.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rinUnits.setAdapter(rvalue);
        // Sharing one adapter means both spinners list the same units at the same positions, which
        // the power-of-1000 scaling below depends on.
        rfUnits.setAdapter(rvalue);

        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                // Empty fields take the else branch. Text that is present but not a number, such
                // as a lone space or a minus sign, throws during parsing and reaches the catch.
                // Both paths show the same invalid_input toast.
                if(!inputResistorInput.getText().toString().equals("")&&
                        !feedbackResistorInput.getText().toString().equals("")&&
                        !v1Input.getText().toString().equals("")&&
                        !v2Input.getText().toString().equals("")){

                    double Rin = Double.parseDouble(inputResistorInput.getText().toString());
                    double Rf = Double.parseDouble(feedbackResistorInput.getText().toString());
                    double v1 = Double.parseDouble(v1Input.getText().toString());
                    double v2 = Double.parseDouble(v2Input.getText().toString());

                    // Ω, KΩ, MΩ in the order of the runits array
                    Rin *= Math.pow(1000, rinUnits.getSelectedItemPosition());
                    Rf *= Math.pow(1000, rfUnits.getSelectedItemPosition());

                    // Example: Rin 10 KΩ, Rf 100 KΩ, V1 1 and V2 1.5 scale to 10000 and 100000 Ω.
                    // That gives gain 10.0 and Vout 10 × 0.5 = 5.0, shown as 5.0V.
                    double vout = calculateOutputVoltage(Rin, Rf, v1, v2);
                    voutView.setText(String.valueOf(vout) + "V");
                    gainView.setText(String.valueOf(Rf/Rin));
                }else{
                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
