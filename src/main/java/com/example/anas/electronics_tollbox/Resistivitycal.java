/*
 * Solves ρ = R·A/L for whichever of its four quantities the user leaves blank. onCreate binds four
 * input fields, a compute button and two result views. The button's listener checks that at least
 * one field is empty, then tries each combination of three filled fields in turn. For the matching
 * combination it parses the values and writes the solved quantity's symbol into the label view and
 * its value, with a unit, into the result view. Unparseable numbers are caught and reported with a
 * toast.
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

public class Resistivitycal extends AppCompatActivity {
    Button computeButton;
    EditText resistanceInput,rhoInput,areaInput,lengthInput;
    TextView resultView,resultLabel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resistivitycal);

        resistanceInput = findViewById(R.id.resistivityresistancetxt);
        rhoInput = findViewById(R.id.resistivityrhotxt);
        areaInput = findViewById(R.id.resisitivityarea);
        lengthInput = findViewById(R.id.resistivitylength);
        computeButton = findViewById(R.id.resistivitycomputeb);
        resultView = findViewById(R.id.resistivityresult);
        resultLabel = findViewById(R.id.resistivityresultlabel);

        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // the unknown quantity is the one field left empty
                if(!resistanceInput.getText().toString().equals("") && !areaInput.getText().toString().equals("") && !lengthInput.getText().toString().equals("") && !rhoInput.getText().toString().equals("")){
                    // All four filled leaves nothing to solve, so the handler stops here before
                    // any parsing.
                    Toast.makeText(Resistivitycal.this,getString(R.string.leave_one_field_empty),Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each branch below runs when its three inputs are filled, so leaving two or more
                // fields empty shows nothing, and a value that is not a number throws from
                // parseDouble into the catch below, which shows the invalid-input toast.
                try {
                // Solves for ρ. With R = 2 Ω, A = 0.5 m² and L = 4 m, rho = 2*0.5/4 = 0.25, shown
                // as 0.25Ω·m. A length of zero gives Infinity or NaN from double division rather
                // than an exception.
                if(!resistanceInput.getText().toString().equals("") && !areaInput.getText().toString().equals("") && !lengthInput.getText().toString().equals("")){

                    Double resistance,area,length,rho;
                    resistance = Double.parseDouble(resistanceInput.getText().toString());
                    area = Double.parseDouble(areaInput.getText().toString());
                    length = Double.parseDouble(lengthInput.getText().toString());

                    rho = resistance*area/length;

                        resultLabel.setText("\u03C1" + ":");
                        resultView.setText(rho+"\u2126\u00B7m");
                }

                // Solves for R = ρ·L/A. For example, ρ = 1.7e-8, L = 10 and A = 1e-6 give about
                // 0.17, with floating-point rounding in the last digits.
                if(!rhoInput.getText().toString().equals("") && !areaInput.getText().toString().equals("") && !lengthInput.getText().toString().equals("")){

                    Double resistance,area,length,rho;
                    rho = Double.parseDouble(rhoInput.getText().toString());
                    area = Double.parseDouble(areaInput.getText().toString());
                    length = Double.parseDouble(lengthInput.getText().toString());

                    resistance = rho*length/area;

                        resultLabel.setText("R" + ":");
                        resultView.setText(resistance+"\u2126");
                }

                // Solves for A = ρ·L/R. Values are printed with Double's own toString, so very
                // small or large results appear in E notation, such as 1.0E-6m².
                if(!rhoInput.getText().toString().equals("") && !resistanceInput.getText().toString().equals("") && !lengthInput.getText().toString().equals("")){

                    Double resistance,area,length,rho;
                    rho = Double.parseDouble(rhoInput.getText().toString());
                    resistance = Double.parseDouble(resistanceInput.getText().toString());
                    length = Double.parseDouble(lengthInput.getText().toString());

                    area = rho*length/resistance;

                        resultLabel.setText("A" + ":");
                        resultView.setText(area+"m\u00B2");
                }

                // Solves for L = R·A/ρ. Because the guard above passes only input with at least
                // one empty field, a single empty field makes exactly one of these four checks
                // true, so the views are written once per click.
                if(!rhoInput.getText().toString().equals("") && !resistanceInput.getText().toString().equals("") && !areaInput.getText().toString().equals("")){

                    Double resistance,area,length,rho;
                    rho = Double.parseDouble(rhoInput.getText().toString());
                    resistance = Double.parseDouble(resistanceInput.getText().toString());
                    area = Double.parseDouble(areaInput.getText().toString());

                    length = resistance*area/rho;

                        resultLabel.setText("L" + ":");
                        resultView.setText(length+"m");
                }
                } catch (NumberFormatException e) {
                    // Whitespace-only text also ends up here, since it is not equal to "" but
                    // parseDouble rejects it.
                    Toast.makeText(Resistivitycal.this,getString(R.string.invalid_input),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
