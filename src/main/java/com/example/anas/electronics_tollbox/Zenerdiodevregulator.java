/*
 * Computes the series resistor for a Zener regulator, and the power that resistor dissipates, from
 * three typed values: input voltage, Zener voltage and Zener current rating. onCreate binds the
 * three inputs, the two result views and the button. The button's listener checks that no field is
 * empty, and only then calls calculate, which parses the values and writes both results.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public class Zenerdiodevregulator extends AppCompatActivity
{
    private Button b;
    private EditText inputVoltage, ZenerVoltage, currentRating;
    private TextView powerResult,resistorResult;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zenerdiodevregulatorcal);
        inputVoltage = findViewById(R.id.inputvoltagezener);
        ZenerVoltage = findViewById(R.id.zenervoltagezener);
        currentRating = findViewById(R.id.maximumratingofzenercurrent);
        powerResult = findViewById(R.id.zenerprotectionresistorpowerresult);
        resistorResult = findViewById(R.id.zenerprotectionresistorresult);
        b = findViewById(R.id.zenercomputeb);
        b.setOnClickListener(v ->
        {
            // An empty field only shows a toast. The next check is its exact opposite, so this
            // message and the calculation never both happen.
            if (inputVoltage.getText().toString().equals("") || ZenerVoltage.getText().toString().equals("") ||
                    currentRating.getText().toString().equals(""))
            {
                Toast.makeText(getApplicationContext(), getString(R.string.All_fields_are_required), Toast.LENGTH_SHORT).show();
            }

            if (!inputVoltage.getText().toString().equals("") && !ZenerVoltage.getText().toString().equals("") && !currentRating.getText().toString().equals(""))
            {
                // parseDouble throws NumberFormatException on text such as a lone dot, and this
                // catch turns that into the invalid-input toast.
                try
                {
                    calculate();
                }
                catch (Exception e)
                {
                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    private void calculate()
    {
        double inputvoltage = Double.parseDouble(inputVoltage.getText().toString());
        double zenervoltage = Double.parseDouble(ZenerVoltage.getText().toString());
        double currentrating = Double.parseDouble(currentRating.getText().toString());
        // The resistance is (input voltage − Zener voltage) / current. For example, 12, 6 and 0.5
        // show 12.0Ω here and 3.0W on the next line. A current of 0 gives Infinity, because double
        // division does not throw.
        resistorResult.setText((inputvoltage-zenervoltage)/currentrating+"\u2126");
        powerResult.setText((inputvoltage-zenervoltage)*currentrating+"W");
    }
}
