/*
 * Computes whichever of inductive reactance, frequency and inductance is left empty from the other
 * two, using XL = 2πfL. On each Compute tap the click listener first rejects three filled fields.
 * For the filled pair it then parses the text and scales each value to hertz, henries or ohms from
 * its unit spinner. It calls the matching calculate method and writes the result with its base
 * unit. The three spinners are filled from string-array resources in onCreate, and their item text
 * must match the switch labels for scaling to apply.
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

public class Inductivereactance extends AppCompatActivity {

    private EditText reactanceInput;
    private EditText frequencyInput;
    private EditText inductanceInput;
    private TextView resultView;
    private Button computeButton;
    Spinner reactanceUnits;
    Spinner frequencyUnits;
    Spinner inductanceUnits;

    /**
     * Rearranges XL = 2πfL to f = XL / (2πL); with L = 0.01 H and XL = 62.83 Ω the result is about
     * 1000 Hz. Inputs must already be in henries and ohms.
     */
    private Double calculateFrequency(Double L, Double xl){
        Double f = xl / (2*Math.PI*L);
        return f;
    }

    /**
     * Solves L = XL / (2πf) in henries from hertz and ohms; f = 1000 and XL = 62.83 give about
     * 0.01 H.
     */
    private Double calculateInductance(Double f, Double xl){
        Double L = xl /(2*Math.PI*f);
        return L;
    }

    /**
     * Returns XL in ohms from hertz and henries; f = 1000 and L = 0.01 give 2π × 10 ≈ 62.83 Ω.
     */
    private Double calculateReactance(Double f, Double L){
        Double xl = 2*Math.PI*f*L;
        return xl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inductivereactance);

        reactanceInput = findViewById(R.id.lreactancexl);
        reactanceUnits = findViewById(R.id.inductivereactancexlunits);
        frequencyUnits = findViewById(R.id.inductivereactancefunits);
        inductanceUnits = findViewById(R.id.inductivereactancelunits);
        frequencyInput = findViewById(R.id.lreactancefrequency);
        inductanceInput = findViewById(R.id.lreactanceinductance);
        computeButton = findViewById(R.id.lreactancecomputeb);
        resultView = findViewById(R.id.lreactanceresult);

        //Populating spinners
        ArrayAdapter<CharSequence> rvalue = ArrayAdapter.createFromResource(this,
                R.array.runits, android.R.layout.simple_spinner_item);
        rvalue.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reactanceUnits.setAdapter(rvalue);


        ArrayAdapter<CharSequence> inductance = ArrayAdapter.createFromResource(this,
                R.array.lunits, android.R.layout.simple_spinner_item);
        inductance.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inductanceUnits.setAdapter(inductance);

        ArrayAdapter<CharSequence> frequency = ArrayAdapter.createFromResource(this,
                R.array.funits, android.R.layout.simple_spinner_item);
        frequency.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        frequencyUnits.setAdapter(frequency);

        // EditText entries are validated here
        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //All three fields filled: one of them has to stay empty
                if(!frequencyInput.getText().toString().equals("") &&
                        !reactanceInput.getText().toString().equals("") &&
                        !inductanceInput.getText().toString().equals("")){

                    // Only one unknown can be solved per tap, so three filled fields stop the
                    // handler before any parsing.
                    Toast.makeText(Inductivereactance.this,getString(R.string.leave_one_field_empty),
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                // Each block below tests a different pair, and the check above guarantees at least
                // one empty field, so at most one block runs. With fewer than two fields filled no
                // block runs and the result view keeps its previous text.
                try {
                //Reactance is calculated when frequency and inductance values are provided
                if(!frequencyInput.getText().toString().equals("") &&
                        !inductanceInput.getText().toString().equals("")){
                    // Double.parseDouble throws NumberFormatException for text that is not a
                    // number, and the catch below shows the invalid-input toast.
                    Double F = Double.parseDouble(frequencyInput.getText().toString());
                    Double L = Double.parseDouble(inductanceInput.getText().toString());
                    Double Xl = null;
                    // getSelectedItem returns the chosen label from the funits or lunits array,
                    // and that text picks the scale factor.
                    String fvalue = frequencyUnits.getSelectedItem().toString();
                    String lvalue = inductanceUnits.getSelectedItem().toString();

                    //Convert frequency and inductance to Hz and H respectively
                    switch (fvalue){
                        // KHz multiplies by 1000 and MHz by 1000000, so 2.5 KHz becomes 2500 Hz;
                        // Hz and any unmatched label leave the number as entered.
                        case "Hz":
                            F *= 1;
                            break;

                        case "KHz":
                            F *= 1000;
                            break;

                        case "MHz":
                            F *= 1000000;
                            break;

                        default:
                            F = F * 1;
                            break;
                    }

                    switch (lvalue){
                        // mH scales by 0.001 and μH by 0.000001, so 10 mH becomes 0.01 H; an
                        // unmatched label is taken as henries.
                        case "H":
                            L *= 1;
                            break;

                        case "mH":
                            L *= 0.001;
                            break;

                        case "\u03bcH":
                            L *= 0.000001;
                            break;

                        default:
                            L = L * 1;
                            break;
                    }

                    //Reactance calculation
                    Xl = calculateReactance(F,L);
                    // The double is concatenated directly, so small values use Java's default
                    // format: 1 Hz with 100 μH shows 6.283185307179586E-4Ω.
                    resultView.setText(Xl+"\u2126");
                }

                //Inductance is calculated when frequency and reactance values are provided
                if (!frequencyInput.getText().toString().equals("") &&
                        !reactanceInput.getText().toString().equals("")){

                    Double F = Double.parseDouble(frequencyInput.getText().toString());
                    Double xl = Double.parseDouble(reactanceInput.getText().toString());
                    Double L = null;
                    String fvalue = frequencyUnits.getSelectedItem().toString();
                    String rvalue = reactanceUnits.getSelectedItem().toString();

                    //Convert frequency and reactance to Hz and ohms respectively
                    switch (fvalue){
                        case "Hz":
                            F *= 1;
                            break;

                        case "KHz":
                            F *= 1000;
                            break;

                        case "MHz":
                            F *= 1000000;
                            break;

                        default:
                            F = F * 1;
                            break;
                    }

                    switch (rvalue){
                        // KΩ multiplies by 1000 and MΩ by 1000000, matching the runits labels on
                        // the reactance spinner; the plain ohm label and any other text leave xl
                        // unchanged.
                        case "\u2126":
                            xl *= 1;
                            break;

                        case "K\u2126":
                            xl *= 1000;
                            break;

                        case "M\u2126":
                            xl *= 1000000;
                            break;

                        default:
                            xl = xl * 1;
                            break;
                    }

                    //Inductance calculation
                    L = calculateInductance(F,xl);
                    // The result is always written in henries whatever the inductance spinner
                    // shows, so 62.83 Ω at 1 KHz displays about 0.01H.
                    resultView.setText(L+"H");
                }

                //Frequency is calculated when reactance and inductance values are provided
                if (!inductanceInput.getText().toString().equals("") &&
                        !reactanceInput.getText().toString().equals("")){

                    // Only the reactance and inductance texts are parsed here; the frequency
                    // spinner plays no part in this branch.
                    Double L = Double.parseDouble(inductanceInput.getText().toString());
                    Double xl = Double.parseDouble(reactanceInput.getText().toString());
                    Double F = null;
                    String lvalue = inductanceUnits.getSelectedItem().toString();
                    String rvalue = reactanceUnits.getSelectedItem().toString();

                    //Convert reactance and inductance to ohms and H respectively
                    switch (lvalue){
                        case "H":
                            L *= 1;
                            break;

                        case "mH":
                            L *= 0.001;
                            break;

                        case "\u03bcH":
                            L *= 0.000001;
                            break;

                        default:
                            L = L * 1;
                            break;
                    }

                    switch (rvalue){
                        case "\u2126":
                            xl *= 1;
                            break;

                        case "K\u2126":
                            xl *= 1000;
                            break;

                        case "M\u2126":
                            xl *= 1000000;
                            break;

                        default:
                            xl = xl * 1;
                            break;
                    }

                    //Frequency calculation
                    F = calculateFrequency(L,xl);
                    // Output is in plain hertz; 0.01 H and 62.83 Ω give about 1000Hz.
                    resultView.setText(F+"Hz");
                }
                } catch (NumberFormatException e) {
                    // Reached when a parsed field holds text that Double.parseDouble rejects, such
                    // as a lone "." or "-"; no result is written in that case.
                    Toast.makeText(Inductivereactance.this,getString(R.string.invalid_input),
                            Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
}
