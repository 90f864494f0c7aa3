/*
 * Relates an op-amp's slew rate S, signal frequency f and peak voltage V through S = 2πfV, solving
 * for whichever field is left blank. The activity is the button's click listener. onClick warns
 * when all three fields are filled or all are empty. Then at most one of three branches parses the
 * other two fields and calls the matching helper. Values are used as typed, with no unit scaling.
 * Results go to resultLabel as a symbol and to valueLabel as a number.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public class Opamp_slewrate extends AppCompatActivity implements View.OnClickListener{
    EditText slewRateEdit, frequencyEdit, voltageEdit;
    TextView resultLabel, valueLabel;
    Button calcButton;

    /**
     * Rearranges S = 2πfV to f = S / (2πV). The boxed arguments are unboxed for the arithmetic,
     * and a V of zero yields Infinity or NaN rather than an exception.
     */
    private Double computeFrequency(Double slewRate, Double voltage){
        Double frequency = slewRate/(2 * StrictMath.PI * voltage);

        return frequency;
    }

    /**
     * Same rearrangement solved for V = S / (2πf); a frequency of zero yields Infinity or NaN.
     */
    private Double computeVoltage(Double slewRate, Double frequency){
        Double voltage = slewRate/(2 * StrictMath.PI * frequency);

        return voltage;
    }

    /**
     * Example: f = 10000 and V = 5 give 2π · 10000 · 5 ≈ 314159.27.
     */
    public Double computeSlewRate(Double frequency, Double voltage){
        Double slewRate = 2 * StrictMath.PI * frequency * voltage;

        return slewRate;
    }

    @Override
    public void onClick(View view) {
        if(!slewRateEdit.getText().toString().equals("") && !frequencyEdit.getText().toString().equals("") && !voltageEdit.getText().toString().equals(""))
            Toast.makeText(this, getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();

        if(slewRateEdit.getText().toString().equals("") && frequencyEdit.getText().toString().equals("") && voltageEdit.getText().toString().equals(""))
            Toast.makeText(this, "All fields are empty fill two and leave the other empty", Toast.LENGTH_SHORT).show();

        // The value is parsed into a boxed Double. Malformed text throws from parseDouble, and the
        // catch below shows the invalid-input toast.
        try {
        // Each of the three conditions needs a different single field to be empty, so at most one
        // branch runs. With two fields empty nothing runs and no message appears.
        if(slewRateEdit.getText().toString().equals("") && !frequencyEdit.getText().toString().equals("") && !voltageEdit.getText().toString().equals("")){
            Double frequency_new = Double.parseDouble(frequencyEdit.getText().toString());
            Double voltage_new = Double.parseDouble(voltageEdit.getText().toString());

            Double slewRate = computeSlewRate(frequency_new, voltage_new);

            // Only the symbol is shown as the label, without a colon or a unit.
            resultLabel.setText("S");
            valueLabel.setText(String.valueOf(slewRate));
        }

        if(!slewRateEdit.getText().toString().equals("") && frequencyEdit.getText().toString().equals("") && !voltageEdit.getText().toString().equals("")){
            Double voltage_new = Double.parseDouble(voltageEdit.getText().toString());
            Double slewRate = Double.parseDouble(slewRateEdit.getText().toString());

            Double frequency_new = computeFrequency(slewRate, voltage_new);

            resultLabel.setText("f");
            valueLabel.setText(String.valueOf(frequency_new));
        }

        if(!slewRateEdit.getText().toString().equals("") && !frequencyEdit.getText().toString().equals("") && voltageEdit.getText().toString().equals("")){
            Double slewRate =  Double.parseDouble(slewRateEdit.getText().toString());
            Double frequency_new =  Double.parseDouble(frequencyEdit.getText().toString());

            Double voltage_new = computeVoltage(slewRate, frequency_new);

            resultLabel.setText("V");
            valueLabel.setText(String.valueOf(voltage_new));
        }
        } catch (NumberFormatException e) {
            Toast.makeText(this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opamp_slewrate);

        slewRateEdit = findViewById(R.id.slewratetxt);
        frequencyEdit = findViewById(R.id.slewratefrequencytxt);
        voltageEdit = findViewById(R.id.slewratevoltagetxt);
        resultLabel = findViewById(R.id.slewratelabel);
        valueLabel = findViewById(R.id.slewrateresult);
        calcButton = findViewById(R.id.slewrateb);

        calcButton.setOnClickListener(this);
    }
}
