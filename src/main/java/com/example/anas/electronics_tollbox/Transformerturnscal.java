/*
 * Solves the ideal transformer ratio Vp/Vs = Np/Ns for whichever of primary turns, secondary
 * turns, primary voltage or secondary voltage is left blank. The click handler checks which fields
 * hold text, parses the three given values into the shared double fields, passes them to the
 * matching helper and shows the result. A volt suffix is added only for voltages. If all four
 * fields are filled, fewer than three are filled, or text cannot be parsed, a toast appears
 * instead.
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

public class Transformerturnscal extends AppCompatActivity {
    private Button computeButton;
    private TextView resultView;
    private EditText secondaryTurnsInput;
    private EditText primaryTurnsInput;
    private EditText primaryVoltageInput;
    private EditText secondaryVoltageInput;
    /**
     * These are written by the click handler and read at once by a helper. Each branch parses
     * every value it uses before the call, so values from an earlier click are never read.
     */
    double secondaryTurns,primaryTurns,secondaryVoltage,primaryVoltage,computedResult;

    /**
     * Returns Ns / Vs × Vp; for Ns = 50, Vs = 12 and Vp = 240 it gives 1000.0. Parameters are
     * positional and their order differs between helpers, so each call must follow its own
     * signature.
     */
    private double primaryTurnsFor(double secondaryVoltage,double secondaryTurns,double primaryVoltage)
    {
        return secondaryTurns/secondaryVoltage*primaryVoltage;
    }
    /**
     * Returns Vs / Vp × Np; Np = 1000, Vs = 12 and Vp = 240 give 50.0.
     */
    private double secondaryTurnsFor(double primaryTurns,double secondaryVoltage,double primaryVoltage)
    {
        return secondaryVoltage/primaryVoltage*primaryTurns;
    }
    /**
     * Returns Vs / Ns × Np; Vs = 12, Ns = 50 and Np = 1000 give 240.0.
     */
    private double primaryVoltageFor(double primaryTurns,double secondaryTurns,double secondaryVoltage)
    {
        return secondaryVoltage/secondaryTurns*primaryTurns;
    }
    /**
     * Returns Ns / Np × Vp; Ns = 50, Np = 1000 and Vp = 240 give 12.0. As in the other helpers, a
     * zero divisor yields Infinity or NaN rather than an exception.
     */
    private double secondaryVoltageFor(double primaryTurns,double secondaryTurns,double primaryVoltage)
    {
        return secondaryTurns/primaryTurns*primaryVoltage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transformerturnscal);
        computeButton=findViewById(R.id.computevs);
        resultView =findViewById(R.id.vsresult);
        secondaryTurnsInput =findViewById(R.id.nosecondaryturn);
        primaryTurnsInput =findViewById(R.id.noprimaryturn);
        primaryVoltageInput =findViewById(R.id.primaryvolt);
        secondaryVoltageInput =findViewById(R.id.secondaryvoltage);

        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                // With all four fields filled there is nothing to solve, so the user is asked to
                // leave one empty. This test must come first, because every three-field test below
                // would also match.
                if (!secondaryTurnsInput.getText().toString().equals("")&&
                        !primaryVoltageInput.getText().toString().equals("")&&
                        !secondaryVoltageInput.getText().toString().equals("")&&
                        !primaryTurnsInput.getText().toString().equals(""))
                    Toast.makeText(Transformerturnscal.this, getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();
                else if (!secondaryTurnsInput.getText().toString().equals("")&&
                        !primaryVoltageInput.getText().toString().equals("")&&
                        !secondaryVoltageInput.getText().toString().equals(""))
                { secondaryTurns=Double.parseDouble(secondaryTurnsInput.getText().toString());
                    primaryVoltage=Double.parseDouble(primaryVoltageInput.getText().toString());
                    secondaryVoltage=Double.parseDouble(secondaryVoltageInput.getText().toString());

                    // Only primary turns is blank here, so the count is shown without a unit.
                    computedResult =primaryTurnsFor(secondaryVoltage,secondaryTurns,primaryVoltage);
                    resultView.setText(String.valueOf(computedResult));

                }
                else if(!primaryTurnsInput.getText().toString().equals("")&&
                        !primaryVoltageInput.getText().toString().equals("")&&
                        !secondaryVoltageInput.getText().toString().equals("")){
                    primaryTurns=Double.parseDouble(primaryTurnsInput.getText().toString());
                    primaryVoltage=Double.parseDouble(primaryVoltageInput.getText().toString());
                    secondaryVoltage=Double.parseDouble(secondaryVoltageInput.getText().toString());

                    // Only secondary turns is blank, and the count is again shown without a unit.
                    computedResult =secondaryTurnsFor(primaryTurns,secondaryVoltage,primaryVoltage);
                    resultView.setText(String.valueOf(computedResult));

                }
                else if(!secondaryTurnsInput.getText().toString().equals("")&&
                        !primaryTurnsInput.getText().toString().equals("")&&
                        !primaryVoltageInput.getText().toString().equals("")){
                    primaryTurns=Double.parseDouble(primaryTurnsInput.getText().toString());
                    secondaryTurns=Double.parseDouble(secondaryTurnsInput.getText().toString());
                    primaryVoltage=Double.parseDouble(primaryVoltageInput.getText().toString());
                    // Only secondary voltage is blank, so "V" is appended.
                    computedResult =secondaryVoltageFor(primaryTurns,secondaryTurns,primaryVoltage);
                    resultView.setText(String.valueOf(computedResult) +"V");

                }
                else if(!secondaryTurnsInput.getText().toString().equals("")&&
                        !secondaryVoltageInput.getText().toString().equals("")&&
                        !primaryTurnsInput.getText().toString().equals("")){
                    secondaryVoltage=Double.parseDouble(secondaryVoltageInput.getText().toString());
                    primaryTurns=Double.parseDouble(primaryTurnsInput.getText().toString());
                    secondaryTurns=Double.parseDouble(secondaryTurnsInput.getText().toString());
                    // Only primary voltage is blank. Together the four three-field tests cover
                    // each possible blank field, so the final else runs only when two or more
                    // fields are empty.
                    computedResult =primaryVoltageFor(primaryTurns,secondaryTurns,secondaryVoltage);
                    resultView.setText(String.valueOf(computedResult)+"V");

                }
                else
                {
                    //Default behaviour for error
                    Toast.makeText(Transformerturnscal.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
                } catch (NumberFormatException e) {
                    // Text such as "12V" makes Double.parseDouble throw, which gives the same
                    // toast as too few inputs and leaves the previous result unchanged.
                    Toast.makeText(Transformerturnscal.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }




            }
        });

    }
}
