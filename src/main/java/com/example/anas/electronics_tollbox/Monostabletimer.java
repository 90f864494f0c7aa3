/*
 * Solves the monostable pulse relation t = 1.1·R·C for whichever of the three quantities the user
 * leaves blank. onCreate binds the views and fills the three unit spinners from array resources.
 * The button handler then picks one of three compute methods according to which text field is
 * empty. Each compute method parses two fields and scales them to base units using the spinner
 * selections. It then writes the quantity's name into monostableLabel and the value with its unit
 * into durationLabel.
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

public class Monostabletimer extends AppCompatActivity {
    /**
     * Unit selectors. The compute methods compare the selected item text against fixed unit
     * strings, so the array resource entries must match those strings exactly for any scaling to
     * apply.
     */
    Spinner resistorUnits, timeUnits, capacitorUnits;
    private EditText resistanceEdit, capacitanceEdit, pulseTimeEdit;
    /**
     * durationLabel receives every result with its unit suffix, not only durations;
     * monostableLabel names which quantity the result is.
     */
    private TextView durationLabel, monostableLabel;
    private Button calcButton;

    /**
     * Solves C = t / (1.1·R) and reports the result in farads; the capacitance field and its unit
     * spinner are not read. Example: 1.1 s with 10 KΩ gives 1.1 / (10000 · 1.1) = 0.0001 F.
     */
    private void computeCapacitance()
    {
        double resistance = Double.parseDouble(resistanceEdit.getText().toString());
        double  pulseTime = Double.parseDouble(pulseTimeEdit.getText().toString());

        String resistorUnit = resistorUnits.getSelectedItem().toString();
        String timeUnit = timeUnits.getSelectedItem().toString();

        double time = 1.0, subtime = 1.0;

        // An unrecognised time unit leaves the factor at 1.0, so the entry is taken as seconds.
        switch(timeUnit){
            case "s" : time = 1.0;
                break;
            case "ms" : time = 0.001;
                break;
            case "\u03bcs" : time = 0.000001;
                break;
            case "ns" : time = 0.000000001;
                break;
        }

        subtime = pulseTime * time;
        pulseTime = subtime;

        // An unrecognised resistor unit leaves the value unscaled, so it is taken as ohms.
        switch(resistorUnit){
            case "\u2126" : resistance *= 1.0;
                break;
            case "K\u2126" : resistance *= 1000.0;
                break;
            case "M\u2126" : resistance *= 1000000.0;
                break;
        }

        // A zero resistance yields Infinity, or NaN when the pulse time is also zero, because
        // double division does not throw.
        double capacitance = pulseTime / (resistance * 1.1);

        monostableLabel.setText("F: ");
        durationLabel.setText(String.valueOf(capacitance)+ "F");
    }

    /**
     * Solves R = t / (1.1·C) and reports the result in ohms; the resistance field is not read.
     * Example: 1 ms with 10 nF gives 0.001 / (1e-8 · 1.1) ≈ 90909 Ω.
     */
    private void computeResistance()
    {
        // Double.parseDouble throws NumberFormatException on text such as "." and the click
        // handler catches it.
        double pulseTime = Double.parseDouble(pulseTimeEdit.getText().toString());
        double  capacitance = Double.parseDouble(capacitanceEdit.getText().toString());

        String capacitorUnit = capacitorUnits.getSelectedItem().toString();
        String timeUnit = timeUnits.getSelectedItem().toString();

        // an unrecognised capacitor unit is treated as microfarads
        double capacitance_real = 0.000001, pulseTime_real =1.0;

        switch(capacitorUnit){
            case "\u03bcF" : capacitance_real = 0.000001;
                break;
            case "nF" : capacitance_real = 0.000000001;
                break;
            case "pF" : capacitance_real = 0.000000000001;
                break;
        }

        capacitance = capacitance_real * capacitance;

        // An unrecognised time unit keeps pulseTime_real at 1.0, so the entry is treated as
        // seconds.
        switch(timeUnit){
            case "s" : pulseTime_real = 1.0;
                break;
            case "ms" : pulseTime_real = 0.001;
                break;
            case "\u03bcs" : pulseTime_real = 0.000001;
                break;
            case "ns" : pulseTime_real = 0.000000001;
                break;
        }

        pulseTime = pulseTime_real * pulseTime;

        double resistance = pulseTime / (capacitance * 1.1);

        monostableLabel.setText("R: ");
        durationLabel.setText(String.valueOf(resistance)+ "\u2126");
    }

    /**
     * Computes t = 1.1·R·C in seconds from the resistance and capacitance fields; the pulse field
     * is not read. Example: 10 KΩ and 100 μF give 1.1 · 10000 · 0.0001 = 1.1 s.
     */
    private void computePulseDuration()
    {
        double resistance = Double.parseDouble(resistanceEdit.getText().toString());
        double  capacitance = Double.parseDouble(capacitanceEdit.getText().toString());

        String resistorUnit = resistorUnits.getSelectedItem().toString();
        String capacitorUnit = capacitorUnits.getSelectedItem().toString();

        // an unrecognised capacitor unit is treated as microfarads
        double resistance_real = 1.0, capacitance_real = 0.000001;

        // resistance_real starts at 1.0, so each *= here acts as a plain assignment of the unit
        // factor.
        switch(resistorUnit){
            case "\u2126" : resistance_real *= 1.0;
                break;
            case "K\u2126" : resistance_real *= 1000.0;
                break;
            case "M\u2126" : resistance_real *= 1000000.0;
                break;
        }

        resistance = resistance_real * resistance;

        switch(capacitorUnit){
            case "\u03bcF" : capacitance_real = 0.000001;
                break;
            case "nF" : capacitance_real = 0.000000001;
                break;
            case "pF" : capacitance_real = 0.000000000001;
                break;
        }

        capacitance = capacitance_real * capacitance;

        double time = 1.1 * resistance * capacitance;

        monostableLabel.setText("Pulse duration: ");
        durationLabel.setText(String.valueOf(time)+ "s");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monostabletimer);
        resistorUnits = findViewById(R.id.monostabletimerrunits);
        timeUnits = findViewById(R.id.monostabletimertunits);
        capacitorUnits = findViewById(R.id.monostabletimercunits);

        resistanceEdit = findViewById(R.id.pulser);
        capacitanceEdit = findViewById(R.id.pulsec);
        durationLabel = findViewById(R.id.pulseduration);
        pulseTimeEdit = findViewById(R.id.pulset);
        monostableLabel = findViewById(R.id.monostablelabel);
        calcButton = findViewById(R.id.pulseb);

        // The one adapter variable is reassigned for each spinner, so each spinner gets its own
        // adapter built from a different array resource.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.tunits, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timeUnits.setAdapter(adapter);

         adapter = ArrayAdapter.createFromResource(this, R.array.runits, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistorUnits.setAdapter(adapter);

        adapter = ArrayAdapter.createFromResource(this, R.array.cunits, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        capacitorUnits.setAdapter(adapter);

        calcButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                // The three conditions are mutually exclusive, because each requires one specific
                // field to be empty and the other two filled. At most one calculation runs per
                // click. With no field empty, or with two or more empty, nothing runs and no
                // message is shown.
                if(!resistanceEdit.getText().toString().equals("") && !capacitanceEdit.getText().toString().equals("") && pulseTimeEdit.getText().toString().equals(""))
                    computePulseDuration();

                if(resistanceEdit.getText().toString().equals("") && !capacitanceEdit.getText().toString().equals("") && !pulseTimeEdit.getText().toString().equals(""))
                    computeResistance();

                if(!resistanceEdit.getText().toString().equals("") && capacitanceEdit.getText().toString().equals("") && !pulseTimeEdit.getText().toString().equals(""))
                    computeCapacitance();
                } catch (NumberFormatException e) {
                    // A parse failure in any compute method ends up here before that method sets
                    // its labels, so the previous result stays on screen.
                    Toast.makeText(Monostabletimer.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
