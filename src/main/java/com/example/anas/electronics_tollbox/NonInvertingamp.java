/*
 * Computes the gain and output voltage of a non-inverting amplifier, using gain = 1 + R1/R2.
 * onCreate binds the views and gives both resistor-unit spinners one shared adapter. The click
 * handler checks that all three fields are filled, parses them and scales each resistor by its
 * spinner's unit. It stores the gain in a field and then calls computeOutputVoltage, which reads
 * that field, so the gain must be assigned before that call.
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

public class NonInvertingamp extends AppCompatActivity {
    private EditText inputVoltageEdit, r1Edit, r2Edit;
    Spinner r1Units, r2Units;
    private Button calcButton;
    private TextView outputVoltageLabel, gainLabel;
    /**
     * Boxed and null until the first successful click; computeOutputVoltage unboxes it, so calling
     * that method earlier throws a NullPointerException.
     */
    private Double gain;

    /**
     * Multiplies the input by the stored gain. Example: a gain of 11 and an input of 0.5 give 5.5
     * V.
     */
    public double computeOutputVoltage(double input_voltage){
        double output_voltage = gain * input_voltage;

        return output_voltage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_invertingamp);
        inputVoltageEdit = findViewById(R.id.vin);
        r1Edit = findViewById(R.id.rone);
        r2Edit = findViewById(R.id.rtwo);
        r1Units = findViewById(R.id.noninvertingampr1units);
        r2Units = findViewById(R.id.noninvertingampr2units);
        calcButton = findViewById(R.id.calb);
        outputVoltageLabel = findViewById(R.id.vouttext);
        gainLabel = findViewById(R.id.gaintext);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.runits, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        r1Units.setAdapter(adapter);
        // Both spinners share one adapter, so they list the same resistor units.
        r2Units.setAdapter(adapter);

        calcButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                // This only rejects empty fields. Unparsable text throws from parseDouble and is
                // caught below.
                if(!inputVoltageEdit.getText().toString().equals("") && !r1Edit.getText().toString().equals("") && !r2Edit.getText().toString().equals("")) {
                    double input_voltage = Double.parseDouble(inputVoltageEdit.getText().toString());
                    double r1 = Double.parseDouble(r1Edit.getText().toString());
                    double r2 = Double.parseDouble(r2Edit.getText().toString());
                    double r1Multiplier = 1.0, r2Multiplier =1.0;
                    String resistor1Units = r1Units.getSelectedItem().toString();
                    String resistor2Units = r2Units.getSelectedItem().toString();

                    // An unrecognised unit leaves the multiplier at 1.0, so the value is taken as
                    // ohms.
                    switch(resistor1Units){
                        case "\u2126" : r1Multiplier = 1.0;
                            break;
                        case "K\u2126" : r1Multiplier = 1000.0;
                            break;
                        case "M\u2126" : r1Multiplier = 1000000.0;
                            break;
                    }

                    r1 = r1Multiplier * r1;

                    switch(resistor2Units){
                        case "\u2126" : r2Multiplier = 1.0;
                            break;
                        case "K\u2126" : r2Multiplier = 1000.0;
                            break;
                        case "M\u2126" : r2Multiplier = 1000000.0;
                            break;
                    }

                    r2 = r2Multiplier * r2;

                    // Only the ratio matters, so the two resistors just need to be on the same
                    // scale after conversion. Example: 10 KΩ and 1 KΩ give a = 10000 / 1000 = 10
                    // and a gain of 11. An R2 of zero makes the gain Infinity rather than
                    // throwing.
                    double a = r1/r2;
                    gain = 1.0 +a;
                    double output_voltage = computeOutputVoltage(input_voltage);

                    // The gain is dimensionless and shown without a unit, while the voltage gets a
                    // V suffix.
                    gainLabel.setText(String.valueOf(gain));
                    outputVoltageLabel.setText(String.valueOf(output_voltage)+"V");
                }
                else
                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
