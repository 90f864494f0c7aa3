/*
 * Converts a delta network of three resistors into the equivalent star values. Each input is
 * scaled to ohms by its unit spinner. Each star resistor is then the product of two delta
 * resistors divided by the sum of all three. The compute button acts only when all three fields
 * are filled, and an unparsable number shows a toast.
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

public class Deltarstar extends AppCompatActivity {

    private EditText r1Input;
    private EditText r2Input;
    private EditText r3Input;

    /**
     * Each result text shows one star value; the end of computeStarResistors decides which product
     * goes to which field.
     */
    private TextView r1ResultText;
    private TextView r2ResultText;
    private TextView r3ResultText;

    private Button computeButton;

    Spinner r1UnitsSpinner;
    Spinner r2UnitsSpinner;
    Spinner r3UnitsSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deltarstar);

        r1Input=findViewById(R.id.deltastarrone);
        r2Input=findViewById(R.id.deltastarrtwo);
        r3Input=findViewById(R.id.deltastarrthree);

        r1ResultText=findViewById(R.id.deltastarroneresult);
        r2ResultText=findViewById(R.id.deltastarrtworesult);
        r3ResultText=findViewById(R.id.deltastarrthreeresult);

        r1UnitsSpinner=findViewById(R.id.deltatostarr1units);
        r2UnitsSpinner=findViewById(R.id.deltatostarr2units);
        r3UnitsSpinner=findViewById(R.id.deltatostarr3units);

        // One adapter object backs all three spinners.
        ArrayAdapter<CharSequence> adapter=ArrayAdapter.createFromResource(this, R.array.runits, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        r1UnitsSpinner.setAdapter(adapter);
        r2UnitsSpinner.setAdapter(adapter);
        r3UnitsSpinner.setAdapter(adapter);

        computeButton=findViewById(R.id.deltarstarcompute);
        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                // With any field empty, the click does nothing and shows no message.
                if (!r1Input.getText().toString().equals("") && !r2Input.getText().toString().equals("") && !r3Input.getText().toString().equals("")){
                    computeStarResistors();
                }
                } catch (NumberFormatException e) {
                    Toast.makeText(Deltarstar.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void computeStarResistors() {

        double r1Value=Double.parseDouble(r1Input.getText().toString());
        double r2Value=Double.parseDouble(r2Input.getText().toString());
        double r3Value=Double.parseDouble(r3Input.getText().toString());

        String r1Unit =r1UnitsSpinner.getSelectedItem().toString();
        String r2Unit =r2UnitsSpinner.getSelectedItem().toString();
        String r3Unit =r3UnitsSpinner.getSelectedItem().toString();

        //convert R1 to Ohms

        switch (r1Unit){
            case "\u2126":
                r1Value=r1Value*1;
                break;

            case "K\u2126":
                r1Value=(r1Value)*(1000);
                break;

            case "M\u2126":
                r1Value=(r1Value)*(1000*1000);
                break;
            default:
                r1Value=1*r1Value;
        }

        //convert R2 to Ohms

        switch (r2Unit){
            case "\u2126":
                r2Value=r2Value*1;
                break;

            case "K\u2126":
                r2Value=(r2Value)*(1000);
                break;

            case "M\u2126":
                r2Value=(r2Value)*(1000*1000);
                break;
            default:
                r2Value=1*r2Value;
                break;
        }

        //convert R3 to Ohms

        switch (r3Unit){
            case "\u2126":
                r3Value=r3Value*1;
                break;

            case "K\u2126":
                r3Value=(r3Value)*(1000);
                break;

            case "M\u2126":
                r3Value=(r3Value)*(1000*1000);
                break;
            default:
                r3Value=1*r3Value;
                break;
        }

        // Sum of all three delta resistors in ohms. If all three are zero, every result is 0/0 and
        // shows as NaN.
        final double deltaSum=(r1Value+r3Value+r2Value);

        double r1=(r1Value*r3Value/deltaSum);

        double r2=(r1Value*r2Value/deltaSum);

        double r3=(r2Value*r3Value/deltaSum);

        // The first result shows R2·R3/sum, the second R1·R3/sum and the third R1·R2/sum. Example:
        // 10, 20 and 30 Ω give a sum of 60 and results 600/60 = 10.0Ω, 300/60 = 5.0Ω and 200/60,
        // about 3.33Ω.
        r1ResultText.setText(String.valueOf(r3)+"\u2126");
        r2ResultText.setText(String.valueOf(r1)+"\u2126");
        r3ResultText.setText(String.valueOf(r2)+"\u2126");
    }
}
