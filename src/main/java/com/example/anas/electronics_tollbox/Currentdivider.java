/*
 * Splits a total current between two parallel resistors. The user enters both resistances and the
 * current, each with a unit, and a button fills two result fields. onCreate binds the views and
 * gives both resistor spinners one shared unit adapter and the current spinner another. The click
 * handler checks that all three fields have text and only then calls calculate, which converts the
 * values to ohms and amps and applies the current divider rule.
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

public class Currentdivider extends AppCompatActivity {

    Spinner currentUnitsSpinner, resistorOneUnitsSpinner, resistorTwoUnitsSpinner;
    private EditText resistorOneInput, resistorTwoInput, currentInput;
    public Button computeButton;
    private TextView branchOneResult, branchTwoResult;



    /**
     *
     * Calculations
     *
     */
    private void calculate() {
        // Parsing can throw NumberFormatException for text such as a lone dot; calculate does not
        // catch it, so the click handler's catch turns it into a toast.
        double resistorOne = Double.parseDouble(resistorOneInput.getText().toString());
        double resistorTwo = Double.parseDouble(resistorTwoInput.getText().toString());
        double currentValue = Double.parseDouble(currentInput.getText().toString());

        String ro = resistorOneUnitsSpinner.getSelectedItem().toString();
        String rt = resistorTwoUnitsSpinner.getSelectedItem().toString();
        String c = currentUnitsSpinner.getSelectedItem().toString();

        // Each unit label is matched exactly; a label that fits no case falls to default, and the
        // number is taken as already in ohms or amps.
        double r1inohms = 0, r2inohms=0,iinamps = 0;
        switch (ro) {
            case "\u2126":
                r1inohms = resistorOne * 1;
                break;
            case "K\u2126":
                r1inohms = resistorOne * 1000;
                break;
            case "M\u2126":
                r1inohms = resistorOne * 1000000;
                break;
            default:
                r1inohms = resistorOne * 1;
        }

        switch (rt) {
            case "\u2126":
                r2inohms = resistorTwo * 1;
                break;
            case "K\u2126":
                r2inohms = resistorTwo * 1000;
                break;
            case "M\u2126":
                r2inohms = resistorTwo * 1000000;
                break;
            default:
                r2inohms = resistorTwo * 1;
        }

        switch (c){

            // Microamps and milliamps are scaled down to amps; for example, 3 mA becomes about
            // 0.003 A.
            case "\u03BCA":
                iinamps = currentValue*0.000001;
                break;
            case "mA":
                iinamps = currentValue*0.001;
                break;
            case "A":
                iinamps = currentValue*1;
                break;
            default:
                iinamps = currentValue*1;
                break;
        }

       // Each branch gets the share set by the other branch's resistance. For example, 1 KΩ and 2
       // KΩ with 3 mA give r12 = 3000 Ω, branch one about 2000/3000 × 0.003 = 0.002 A, and branch
       // two about 0.001 A. If both resistances are zero, r12 is zero and the double division
       // yields NaN rather than throwing.
       double r12 = r1inohms +r2inohms;
        double r1Current = ((r2inohms/r12) *iinamps);
        double r2Current = ((r1inohms/r12) *iinamps);

        // Results are always shown in amps, whatever unit the current was entered in, using Java's
        // default double-to-string form.
        branchOneResult.setText( String.valueOf(r1Current)+"A");
        branchTwoResult.setText(String.valueOf(r2Current) +"A");


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currentdivider);

        computeButton = findViewById(R.id.cdividercompute);
        resistorOneInput = findViewById(R.id.currentdividerrone);
        resistorTwoInput = findViewById(R.id.currentdividerrtwo);
        currentInput = findViewById(R.id.curentdividerinputcurrent);
        branchOneResult = findViewById(R.id.cvidierione);
        branchTwoResult = findViewById(R.id.cdivideritwo);
        resistorOneUnitsSpinner = findViewById(R.id.currentdividerr1units);
        resistorTwoUnitsSpinner = findViewById(R.id.currentdividerr2units);
        currentUnitsSpinner = findViewById(R.id.currentdivideriunits);

        /**
         * Set Adapter
         */
        ArrayAdapter<CharSequence> units = ArrayAdapter.createFromResource(this, R.array.runits, android.R.layout.simple_spinner_item);
        units.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistorOneUnitsSpinner.setAdapter(units);
        resistorTwoUnitsSpinner.setAdapter(units);


        ArrayAdapter<CharSequence> iunits = ArrayAdapter.createFromResource(this, R.array.iunits, android.R.layout.simple_spinner_item);
        iunits.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currentUnitsSpinner.setAdapter(iunits);


        /**
         * Perform Action On Compute Button When Clicked
         */
        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ro = resistorOneInput.getText().toString();
                String rt = resistorTwoInput.getText().toString();
                String inputc = currentInput.getText().toString();

                try {
                // An empty field skips the calculation silently with no message; only text that
                // fails to parse reaches the toast.
                if (!ro.equals("") && !rt.equals("") && !inputc.equals("")) {
                    calculate();

                }
                } catch (NumberFormatException e) {
                    Toast.makeText(Currentdivider.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }

            }
        });

    }




}
