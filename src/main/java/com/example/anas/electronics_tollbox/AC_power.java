/*
 * Reads voltage, current and power factor from three fields when the button is tapped and writes
 * their product with a W suffix. The activity itself is the click listener: onCreate looks up the
 * views and registers it, so onClick relies on those fields already being set.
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

/**
 * AC (real) power with no unit scaling: P = Vrms × Irms × cos φ, with the voltage in volts, the
 * current in amps and the power factor cos φ as typed.
 */
public class AC_power extends AppCompatActivity implements View.OnClickListener{

    EditText voltageEdit, currentEdit, powerFactorEdit;
    TextView resultLabel;
    Button computeButton;

    @Override
    public void onClick(View view) {
        // Only truly empty text is caught here. A blank such as a single space passes this check,
        // then fails parsing below and reaches the invalid_input toast instead.
        if(voltageEdit.getText().toString().equals("") || currentEdit.getText().toString().equals("") || powerFactorEdit.getText().toString().equals("")) {
            Toast.makeText(this, getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();
            return;
        }

        try {
        double voltage = Double.parseDouble(voltageEdit.getText().toString());
        double current = Double.parseDouble(currentEdit.getText().toString());
        double powerFactor = Double.parseDouble(powerFactorEdit.getText().toString());

        // Example: 120 V, 5 A and power factor 0.5 give 300.0, shown as 300.0W.
        double power = voltage * current * powerFactor;

        resultLabel.setText(String.valueOf(power) + "W");
        } catch (NumberFormatException e) {
            Toast.makeText(this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_power);

        voltageEdit = findViewById(R.id.acpowerv);
        currentEdit = findViewById(R.id.acpoweri);
        powerFactorEdit = findViewById(R.id.acpowerpf);
        resultLabel = findViewById(R.id.acpowerresult);
        computeButton = findViewById(R.id.computeacpower);

        computeButton.setOnClickListener(this);
    }
}
