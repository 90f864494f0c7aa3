/*
 * Computes the impedance of a series circuit from inductive reactance, capacitive reactance and
 * resistance typed into three fields. onCreate binds the views, gives the three unit spinners one
 * shared unit list and installs a click listener. Each click parses the fields, scales each value
 * by its own spinner's unit, passes them to computeImpedance and shows the result in ohms. Empty
 * fields and unparsable text are reported with short toasts instead of a result.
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

public class LCR extends AppCompatActivity {

    /**
     * All three spinners share the resistance unit adapter, so reactances are entered in the same
     * Ω, KΩ and MΩ units as resistance.
     */
    Spinner inductiveUnits,capacitiveUnits,resistanceUnits;
    private EditText inductiveReactanceInput,capacitiveReactanceInput,resistanceInput;
    private TextView resultView;
    private Button computeButton;
    /**
     * Overwritten on each successful click: the three inputs after unit scaling, and the impedance
     * computed from them.
     */
    private Double inductiveReactance,capacitiveReactance,resistance,impedance;

    // Z = sqrt((XL - XC)^2 + R^2)
    private Double computeImpedance(Double XL, Double XC, Double R){

        // XL and XC are subtracted before squaring, so only the net reactance counts and swapping
        // them gives the same result; e.g. XL = 3, XC = 7, R = 3 gives sqrt(16 + 9) = 5.
        Double Z = Math.sqrt(Math.pow((XL - XC),2) + Math.pow(R,2));
        return Z;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lcr);

        inductiveReactanceInput = findViewById(R.id.lrcreactancel);
        capacitiveReactanceInput = findViewById(R.id.lrcreactancecap);
        resistanceInput = findViewById(R.id.lrcresistance);
        resultView = findViewById(R.id.lrcresult);
        computeButton = findViewById(R.id.lrccomputeb);
        inductiveUnits = findViewById(R.id.lcrxlunits);
        capacitiveUnits = findViewById(R.id.lcrxcunits);
        resistanceUnits = findViewById(R.id.lcrrunits);
        // The switches below recognise only the Ω, KΩ and MΩ labels; any other label in this array
        // falls to the default branch and is taken as plain ohms.
        ArrayAdapter<CharSequence>  resistanceAdapter = ArrayAdapter.createFromResource(this,R.array.runits,
                android.R.layout.simple_spinner_item);
        resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceUnits.setAdapter(resistanceAdapter);
        inductiveUnits.setAdapter(resistanceAdapter);
        capacitiveUnits.setAdapter(resistanceAdapter);


        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                // A field holding only spaces passes this check, then fails in parseDouble and
                // gets the invalid-input toast.
                if(!inductiveReactanceInput.getText().toString().equals("") && !capacitiveReactanceInput.getText().toString().equals("") &&
                        !resistanceInput.getText().toString().equals("")) {


                    // This only checks that the fields are non-empty, so text that is not a number
                    // reaches parseDouble, and the catch below shows the invalid-input toast.
                    inductiveReactance = Double.parseDouble(inductiveReactanceInput.getText().toString());
                    capacitiveReactance = Double.parseDouble(capacitiveReactanceInput.getText().toString());
                    resistance = Double.parseDouble(resistanceInput.getText().toString());
                    String rUnit = resistanceUnits.getSelectedItem().toString();
                    String inUnit = inductiveUnits.getSelectedItem().toString();
                    String caUnit = capacitiveUnits.getSelectedItem().toString();

                    // Scales the resistance to ohms: KΩ multiplies by 1000 and MΩ by 1000000, so
                    // 2.2 in KΩ becomes 2200.
                    switch(rUnit) {
                        case "\u2126":
                            resistance *= 1;
                            break;
                        case "K\u2126":
                            resistance *= 1000;
                            break;
                        case "M\u2126":
                            resistance *= 1000000;
                            break;
                        default:
                            resistance *= 1;
                            break;
                    }


                    // Same scaling for the inductive reactance, driven by its own spinner.
                    switch(inUnit){
                        case "\u2126":
                            inductiveReactance *= 1;
                            break;
                        case "K\u2126":
                            inductiveReactance *= 1000;
                            break;
                        case "M\u2126":
                            inductiveReactance *= 1000000;
                            break;
                        default:
                            inductiveReactance *= 1;
                            break;

                    }

                    // Same scaling for the capacitive reactance; e.g. 0.5 in MΩ becomes 500000.
                    switch(caUnit){
                        case "\u2126":
                            capacitiveReactance *= 1;
                            break;
                        case "K\u2126":
                            capacitiveReactance *= 1000;
                            break;
                        case "M\u2126":
                            capacitiveReactance *= 1000000;
                            break;
                        default:
                            capacitiveReactance *= 1;
                            break;
                    }

                    impedance = computeImpedance(inductiveReactance,capacitiveReactance,resistance);
                    // String.valueOf prints Java's default double form, e.g. 5.0, or 1.0E7 for
                    // large results, then the Ω sign.
                    resultView.setText(String.valueOf(impedance)+'\u2126');
                }


                else {
                    // Reached when any field is empty; nothing is parsed and the result view is
                    // left unchanged.
                    Toast.makeText(LCR.this,getString(R.string.all_are_required),Toast.LENGTH_SHORT).show();
                }
                } catch (NumberFormatException e) {
                    // Only parse failures are caught here; the result view keeps whatever it
                    // showed before.
                    Toast.makeText(LCR.this,getString(R.string.invalid_input),Toast.LENGTH_SHORT).show();
                }
            }
        });


    }
}
