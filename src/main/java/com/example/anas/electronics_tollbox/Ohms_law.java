/*
 * Applies Ohm's law V = I·R to find whichever of current, voltage or resistance is left blank. The
 * activity is itself the button's click listener. onClick first warns when all three fields are
 * empty or all are filled, then runs at most one compute method, chosen by which single field is
 * empty. Values are used as typed, with no unit scaling. Each compute method writes the quantity's
 * name into resultLabel and the number into valueLabel.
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

public class Ohms_law extends AppCompatActivity implements View.OnClickListener{

    EditText currentEdit, voltageEdit, resistanceEdit;
    TextView resultLabel, valueLabel;
    Button computeButton;

    /**
     * Example: a voltage of 12 and a resistance of 4 give I = 3.0. A zero resistance yields
     * Infinity, or NaN when the voltage is also zero.
     */
    private void computeCurrent(){
        double voltage = Double.parseDouble(voltageEdit.getText().toString());
        double resistance = Double.parseDouble(resistanceEdit.getText().toString());

        double current = voltage / resistance;

        resultLabel.setText("I: ");
        valueLabel.setText(String.valueOf(current));
    }

    private void computeVoltage(){
        double current = Double.parseDouble(currentEdit.getText().toString());
        double resistance = Double.parseDouble(resistanceEdit.getText().toString());

        double voltage = current * resistance;

        resultLabel.setText("V: ");
        valueLabel.setText(String.valueOf(voltage));
    }

    private void computeResistance(){
        double current = Double.parseDouble(currentEdit.getText().toString());
        double voltage = Double.parseDouble(voltageEdit.getText().toString());

        double resistance = voltage / current;

        resultLabel.setText("R: ");
        valueLabel.setText(String.valueOf(resistance));
    }
    @Override
    public void onClick(View view) {
        // With exactly two fields empty, neither warning nor any calculation fires, so the click
        // does nothing.
        if(currentEdit.getText().toString().equals("") && voltageEdit.getText().toString().equals("") && resistanceEdit.getText().toString().equals(""))
            Toast.makeText(this, getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();

        if(!currentEdit.getText().toString().equals("") && !voltageEdit.getText().toString().equals("") && !resistanceEdit.getText().toString().equals(""))
            Toast.makeText(this, getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();

        try {
        // Each condition requires a different single field to be empty, so no two of these
        // branches run on the same click.
        if(currentEdit.getText().toString().equals("") && !voltageEdit.getText().toString().equals("") && !resistanceEdit.getText().toString().equals(""))
            computeCurrent();

        if(!currentEdit.getText().toString().equals("") && voltageEdit.getText().toString().equals("") && !resistanceEdit.getText().toString().equals(""))
            computeVoltage();

        if(!currentEdit.getText().toString().equals("") && !voltageEdit.getText().toString().equals("") && resistanceEdit.getText().toString().equals(""))
            computeResistance();
        } catch (NumberFormatException e) {
            // A NumberFormatException from any compute method ends up here before that method
            // updates its labels.
            Toast.makeText(this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ohms_law);

        currentEdit = findViewById(R.id.ohmslawi);
        voltageEdit = findViewById(R.id.ohmslawv);
        resistanceEdit = findViewById(R.id.ohmslawr);
        resultLabel = findViewById(R.id.ohmslawlabel);
        valueLabel = findViewById(R.id.ohmslawresult);
        computeButton = findViewById(R.id.computeohmslaw);

         // The activity implements View.OnClickListener, so the onClick above handles this button.
         computeButton.setOnClickListener(this);
    }
}
