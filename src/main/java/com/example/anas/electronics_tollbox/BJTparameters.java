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

public class BJTparameters extends AppCompatActivity {

    Spinner r1UnitsSpinner;
    Spinner r2UnitsSpinner;
    private EditText vccEdit;
    private EditText rOneEdit;
    private EditText rTwoEdit;
    private EditText vbEdit;
    private EditText hfeEdit;
    private TextView veText;
    private TextView ieText;
    private TextView ibText;
    private TextView icText;
    private TextView vcText;
    private Button computeButton;

    /**
     * Solves a voltage-divider-biased BJT with a fixed 0.7V base-emitter drop, R2 as the emitter
     * resistor and R1 as the collector resistor. A non-numeric field throws NumberFormatException,
     * which the click handler catches.
     */
    private void computeParameters() {
        //get all the values from the edit texts
        double vb=Double.parseDouble(vbEdit.getText().toString());
        double vcc=Double.parseDouble(vccEdit.getText().toString());
        double rOne=Double.parseDouble(rOneEdit.getText().toString());
        double rTwo=Double.parseDouble(rTwoEdit.getText().toString());
        double  beta=Double.parseDouble(hfeEdit.getText().toString());

        //get the selected units of resistor one and two from the spinners
        String r1Unit=r1UnitsSpinner.getSelectedItem().toString();
        String r2Unit=r2UnitsSpinner.getSelectedItem().toString();
        // Converts the resistor inputs to ohms; an unmatched unit leaves the value as entered.
        switch (r1Unit) {
            //if is in ohms
            case "\u2126":
                rOne *= 1;
                break;
            //if is in kilo ohms
            case "K\u2126":
                rOne *= 1000;
                break;
            //if is in mega ohms
            case "M\u2126":
                rOne *= 1000000;
                break;
            default:
                rOne *= 1;

        }
        switch (r2Unit) {
            case "\u2126":
                rTwo *= 1;
                break;
            case "K\u2126":
                rTwo *= 1000;
                break;
            case "M\u2126":
                rTwo *= 1000000;
                break;
            default:
                rTwo *= 1;

        }

        //compute the actual values
        double ve=vb-0.7;
        // A zero R2 gives Infinity rather than an exception, so the catch in the click handler
        // does not report it.
        double ie=ve/rTwo;
        double ib=ie/(beta+1);
        // Ic is Ie minus Ib, which equals Ie*beta/(beta+1).
        double ic=ie-ib;
        double vc=vcc-(rOne*ic);

        //set the computed values to the respective text views
        veText.setText(String.valueOf(ve)+"v");
        ieText.setText(String.valueOf(ie)+"A");
        ibText.setText(String.valueOf(ib)+"A");
        icText.setText(String.valueOf(ic)+"A");
        vcText.setText(String.valueOf(vc)+"v");


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bjtparameters);
        //get the spinner fro r1 units
        r1UnitsSpinner=findViewById(R.id.bjtparametrr1unit);
        //get the spinner r2 units
        r2UnitsSpinner=findViewById(R.id.bjtparameterr2unit);
        //get the vcc value
        vccEdit=findViewById(R.id.bjtvcc);
        //get the r1 value
        rOneEdit=findViewById(R.id.bjtrone);
        //get the r2 value
        rTwoEdit=findViewById(R.id.bjtrtwo);
        //get the vb value
        vbEdit=findViewById(R.id.bjtvb);
        //get the hfe
        hfeEdit=findViewById(R.id.bjthfe);
        //get the ve text view
        veText=findViewById(R.id.bjtve);
        //get the ie text view
        ieText=findViewById(R.id.bjtie);
        //get the ib text view
        ibText=findViewById(R.id.bjtib);
        //get the ic text view
        icText=findViewById(R.id.bjtic);
        //get the vc text view
        vcText=findViewById(R.id.bjtvc);
        //get the compute button
        computeButton=findViewById(R.id.bjtcompute);

        //resistor units for spinner
        ArrayAdapter<CharSequence> resistorUnitsAdapter = ArrayAdapter.createFromResource(this, R.array.runits, android.R.layout.simple_spinner_item);
        //set dropdown layout style
        resistorUnitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //append units to spinner
        r1UnitsSpinner.setAdapter(resistorUnitsAdapter);
        r2UnitsSpinner.setAdapter(resistorUnitsAdapter);

        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //all the fields are required
                if (vbEdit.getText().toString().equals("") || vccEdit.getText().toString().equals("") || rOneEdit.getText().toString().equals("") || rTwoEdit.getText().toString().equals("") || hfeEdit.getText().toString().equals("")) {
                    Toast.makeText(BJTparameters.this, "Invalid input", Toast.LENGTH_SHORT).show();
                } else {
                    //these are all required so we compute the values
                    try {
                        computeParameters();
                    } catch (Exception e) {
                        Toast.makeText(BJTparameters.this, "Invalid input", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });




    }
}
