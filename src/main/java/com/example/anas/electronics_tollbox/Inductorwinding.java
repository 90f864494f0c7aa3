/*
 * Computes either the inductance of an air-core coil or the turns needed for a target inductance,
 * using Wheeler's formula with diameter and length in inches and inductance in μH. Two radio
 * buttons pick the mode, and InductanceNLoperationchange shows the input container for that mode
 * and hides the other. The Compute listener reads the fields for the checked mode and parses them
 * into the shared double fields. It then calls the matching calculate method and writes the result
 * text.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public class Inductorwinding extends AppCompatActivity {


    private EditText turnsInput;
    private EditText lengthInput;
    private EditText diameterInput;
    private EditText inductanceInput;
    private RadioButton turnsRadio;
    private RadioButton inductanceRadio;
    private Button turnsButton;
    LinearLayout turnsContainer;
    LinearLayout inductanceContainer;
    private TextView resultView;
    /**
     * These hold the last parsed inputs and results; each tap reassigns the ones it uses before
     * reading them, so no value carries between taps.
     */
    private double inductance;
    private double turns;
    private double length;
    private double diameter;
    private double calculatedInductance;
    private double calculatedTurns;

    /**
     * Wheeler's L = n²d² / (18d + 40l), in μH for d and l in inches. For example, n = 10, d = 1
     * and l = 1 give 100 / 58 ≈ 1.724 μH.
     */
    private double calculateInductance(double n, double d, double l){
        Double L = (Math.pow(n,2)*Math.pow(d,2))/((18*d)+(40*l));
        return L;
    }

    /**
     * Inverts Wheeler's formula as n = √(L(18d + 40l)) / d. With L = 1.724 μH, d = 1 and l = 1 the
     * root of about 100 gives n ≈ 10; the result is fractional and is not rounded.
     */
    private double calculateTurns(double L,double d, double l){

        Double n = Math.sqrt(L*((18*d)+(40*l)))/d;
        return n;
    }

    //checks the selected radio options for inductance and number of turns
    //and display the corresponding EditText fields
    public void InductanceNLoperationchange(View view){

        // Checking the turns radio solves for turns, so the turns entry is hidden and the
        // inductance entry shown; the inductance radio does the reverse. With neither checked,
        // only a toast appears.
        if(turnsRadio.isChecked()) {
            turnsContainer.setVisibility(View.GONE);
            inductanceContainer.setVisibility(View.VISIBLE);
        }else if(inductanceRadio.isChecked()){
            turnsContainer.setVisibility(View.VISIBLE);
            inductanceContainer.setVisibility(View.GONE);
        }else{
            Toast.makeText(Inductorwinding.this,"Invalid selection",
                    Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inductorwinding);
        
        resultView = findViewById(R.id.inductanceresult);
        turnsContainer = findViewById(R.id.aircorenturnscontainer);
        inductanceContainer = findViewById(R.id.aircoreLcontainer);
        turnsInput = findViewById(R.id.nturnstxt);
        lengthInput = findViewById(R.id.lengthtxt);
        diameterInput = findViewById(R.id.diametertxt);
        turnsButton = findViewById(R.id.inductorturnsbutton);
        turnsRadio = findViewById(R.id.aircoreinductorNturnsoptions);
        inductanceRadio = findViewById(R.id.aircoreinductorLsoptions);
        inductanceInput = findViewById(R.id.inductancevaluetxt);

        //Making the no of turns fields invisible until radio button is clicked
        turnsContainer.setVisibility(View.GONE);

        //Results are calculated upon click of the Compute button
        turnsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                //Inductance is calculated here
                if(inductanceRadio.isChecked()) {
                    // All three inductance-mode fields must be non-empty; non-numeric text still
                    // passes this check and ends in the catch below.
                    if(!turnsInput.getText().toString().equals("") &&
                            !lengthInput.getText().toString().equals("")&&
                            !diameterInput.getText().toString().equals("")){

                        turns = Double.parseDouble(turnsInput.getText().toString());
                        length = Double.parseDouble(lengthInput.getText().toString());
                        diameter = Double.parseDouble(diameterInput.getText().toString());

                        calculatedInductance = calculateInductance(turns, diameter, length);
                        // The value is in μH only when diameter and length were entered in inches.
                        resultView.setText("L:" + String.valueOf(calculatedInductance) + "\u03bcH");
                    }else{
                        Toast.makeText(Inductorwinding.this,getString(R.string.invalid_input)
                                ,Toast.LENGTH_SHORT).show();
                    }

                }

                //Turns is calculated here
                if(turnsRadio.isChecked()){

                    // Turns mode reads the inductance entry in place of the turns entry, with the
                    // same length and diameter.
                    if(!inductanceInput.getText().toString().equals("")&&
                            !lengthInput.getText().toString().equals("")&&
                            !diameterInput.getText().toString().equals("")){

                        inductance = Double.parseDouble(inductanceInput.getText().toString());
                        length = Double.parseDouble(lengthInput.getText().toString());
                        diameter = Double.parseDouble(diameterInput.getText().toString());

                        // calculateTurns takes inductance first, then diameter, then length, the
                        // same d, l order that calculateInductance uses after its first argument.
                        calculatedTurns = calculateTurns(inductance,diameter,length);
                        resultView.setText(getString(R.string.numberofturns)
                                + String.valueOf(calculatedTurns));

                    }else{
                        Toast.makeText(Inductorwinding.this,getString(R.string.invalid_input)
                                ,Toast.LENGTH_SHORT).show();
                    }
                }
                } catch (NumberFormatException e) {
                    // Covers a parse failure in either mode; fields parsed before the failure keep
                    // their new values.
                    Toast.makeText(Inductorwinding.this,getString(R.string.invalid_input),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
