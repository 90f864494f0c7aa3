/*
 * Computes decibel values in two modes that share one result label and value. Power mode first
 * scales both inputs to watts using their unit spinners, while amplitude mode uses the typed
 * values as they are. A radio handler shows one mode's input container at a time. Each compute
 * button requires its two fields to be non-empty before parsing, and shows a toast for empty or
 * unparsable input.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

/**
 * Screen for decibel ratios: power as 10·log10(P2/P1), and amplitude as 20·log10 of the level
 * field over the reference field.
 */
public class Decibel_converter extends AppCompatActivity {

    /**
     * Input groups for the two modes; only one is visible at a time, starting with power.
     */
    LinearLayout powerContainer;
    LinearLayout amplitudeContainer;

    EditText p1Input;
    EditText p2Input;
    EditText amplitudeLevelInput;
    EditText referenceInput;

    /**
     * Shared by both modes, so a result stays on screen after switching modes until the other
     * button overwrites it.
     */
    TextView resultLabel;
    TextView resultText;

    Button computePowerButton;
    Button computeAmplitudeButton;

    /**
     * Unit pickers for the two power inputs, filled from the punits array; their selected text
     * drives the unit switches in the power handler.
     */
    Spinner p1UnitsSpinner;
    Spinner p2UnitsSpinner;

    /**
     * Read by Decibeloperationchanged to decide which container to show.
     */
    RadioButton powerOptionButton;
    RadioButton amplitudeOptionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decibel_converter);

        powerContainer=findViewById(R.id.decibelpowercontainer);
        amplitudeContainer=findViewById(R.id.decibelamplitudecontainer);

        computePowerButton=findViewById(R.id.decibelcomputeb);
        computeAmplitudeButton=findViewById(R.id.decibelamplitudecomputeb);

        p1Input=findViewById(R.id.decibelp1);
        p2Input=findViewById(R.id.decibelp2);
        amplitudeLevelInput=findViewById(R.id.decibelamplitudelevel);
        referenceInput=findViewById(R.id.decibelreference);

        resultLabel=findViewById(R.id.decibelresultlabel);
        resultText=findViewById(R.id.decibelresult);

        p1UnitsSpinner=findViewById(R.id.decibelp1units);
        p2UnitsSpinner=findViewById(R.id.decibelp2units);

        powerOptionButton=findViewById(R.id.decibelpoweroption);
        amplitudeOptionButton=findViewById(R.id.decibelamplitudeoption);

        // Each power spinner gets its own adapter built from the same array.
        final ArrayAdapter<CharSequence> adapter1=ArrayAdapter.createFromResource(this, R.array.punits, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        p1UnitsSpinner.setAdapter(adapter1);

        ArrayAdapter<CharSequence> adapter2=ArrayAdapter.createFromResource(this, R.array.punits, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        p2UnitsSpinner.setAdapter(adapter2);

        // Power mode is shown on start; the code leaves the radio buttons' checked state to the
        // layout.
        powerContainer.setVisibility(View.VISIBLE);
        amplitudeContainer.setVisibility(View.GONE);

        computePowerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                // Both fields must be non-empty; otherwise the same invalid-input toast as for bad
                // numbers is shown.
                if (!p1Input.getText().toString().equals("") && !p2Input.getText().toString().equals("")){

                    // parseDouble throws on non-numeric text that passes the emptiness check; the
                    // catch below shows the invalid-input toast.
                    Double P1=Double.parseDouble(p1Input.getText().toString());
                    Double P2=Double.parseDouble(p2Input.getText().toString());
                    String P1Unit=p1UnitsSpinner.getSelectedItem().toString();
                    String P2Unit=p2UnitsSpinner.getSelectedItem().toString();

                    Double P;
                    double p1;
                    double p2;

                    //convert p1 to W
                    switch (P1Unit){
                        case "W":
                            p1=P1*1;
                            break;

                        case "KW":
                            p1=P1*(1000);
                            break;

                        case "MW":
                            // 1000*1000 is int arithmetic but fits easily, giving a factor of
                            // 1,000,000.
                            p1=P1*(1000*1000);
                            break;

                        default:
                            p1=P1*1;
                            break;
                    }
                    P1=p1;

                    //convert p2 to W
                    switch (P2Unit){
                        case "W":
                            p2=P2*1;
                            break;

                        case "KW":
                            p2=P2*(1000);
                            break;

                        case "MW":
                            p2=P2*(1000*1000);
                            break;

                        default:
                            p2=P2*1;
                            break;
                    }
                    P2=p2;

                    // Example: 1 W against 1 KW makes p2 = 1000, log10(1000) = 3, so the result is
                    // 30.0dB. P1 of zero gives Infinity and a negative ratio gives NaN, both
                    // printed as text.
                    P=Math.log10(P2/P1) *10;
                    resultLabel.setText("P(dB):");
                    resultText.setText(String.valueOf(P)+"dB");

                }
                else{
                    Toast.makeText(Decibel_converter.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
                } catch (NumberFormatException e) {
                    Toast.makeText(Decibel_converter.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
            }
        });

        computeAmplitudeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                // Level and reference get no unit scaling, so they only give a meaningful ratio
                // when typed in the same unit.
                if (!amplitudeLevelInput.getText().toString().equals("") && !referenceInput.getText().toString().equals("")){

                    // R holds the reference field and V the level field, so the result is
                    // 20·log10(level/reference). For example, level 10 and reference 1 give 20 dB.
                    Double R=Double.parseDouble(referenceInput.getText().toString());
                    Double V=Double.parseDouble(amplitudeLevelInput.getText().toString());

                    Double A;
                    // A reference of zero makes the ratio infinite, and a negative ratio makes the
                    // logarithm NaN; both print as text.
                    A=Math.log10(V/R)*20;
                    resultLabel.setText("A(dB):");
                    resultText.setText(String.valueOf(A)+"dB");
                }
                else{
                    Toast.makeText(Decibel_converter.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
                } catch (NumberFormatException e) {
                    Toast.makeText(Decibel_converter.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Power is tested first. When neither button is checked, visibility is left as it was.
     */
    public void Decibeloperationchanged(View view) {
        if (powerOptionButton.isChecked()){
            powerContainer.setVisibility(View.VISIBLE);
            amplitudeContainer.setVisibility(View.GONE);
        }
        else if(amplitudeOptionButton.isChecked()){
            powerContainer.setVisibility(View.GONE);
            amplitudeContainer.setVisibility(View.VISIBLE);
        }
    }
}
