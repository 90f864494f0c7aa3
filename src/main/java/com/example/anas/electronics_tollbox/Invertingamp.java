/*
 * Computes an inverting op-amp's output voltage and gain from the input resistor, feedback
 * resistor and input voltage. On Compute the listener requires all three fields, parses them and
 * scales both resistances to ohms from the unit spinners. It then shows Vout = −(Rf/Rin)·Vin and
 * the gain −Rf/Rin. Both spinners share one adapter built from the runits array.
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

public class Invertingamp extends AppCompatActivity {
    private EditText inputResistorInput;
    private EditText feedbackResistorInput;
    private EditText vinInput;
    private TextView voutView;
    private TextView gainView;
    private Button computeButton;
    Spinner rinUnits;
    Spinner rfUnits;

    //Calculates output voltage of an inverting amplifier given the input voltage, feedback(Rf)
    // and input(Rin) resistors
    public double calculateOutputVoltage(double Rone, double Rf,double vin){
        double vout = -(Rf/Rone)*vin;
        return vout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invertingamp);

        vinInput = findViewById(R.id.vinedit);
        feedbackResistorInput = findViewById(R.id.feedredit);
        inputResistorInput = findViewById(R.id.roneedit);
        voutView = findViewById(R.id.vout);
        gainView = findViewById(R.id.gain);
        computeButton = findViewById(R.id.computeb);
        rinUnits = findViewById(R.id.invertingamprinunits);
        rfUnits = findViewById(R.id.invertingamprfnunits);

        //Populating spinners for resistance values
        ArrayAdapter<CharSequence> rvalue = ArrayAdapter.createFromResource(this,
                R.array.runits, android.R.layout.simple_spinner_item);
        rvalue.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rinUnits.setAdapter(rvalue);
        // One adapter feeds both spinners, so both lists hold the same labels that the resistance
        // switches compare against.
        rfUnits.setAdapter(rvalue);

        //Calculating results by click of the Compute button
        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                // All three fields must be non-empty. Non-numeric text still reaches parseDouble,
                // and the NumberFormatException it throws is caught below.
                if(!inputResistorInput.getText().toString().equals("")&&
                        !feedbackResistorInput.getText().toString().equals("")&&
                        !vinInput.getText().toString().equals("")){

                    double Rin = Double.parseDouble(inputResistorInput.getText().toString());
                    double Rf = Double.parseDouble(feedbackResistorInput.getText().toString());
                    double vin = Double.parseDouble(vinInput.getText().toString());
                    String rinvalue = rinUnits.getSelectedItem().toString();
                    String rfvalue = rfUnits.getSelectedItem().toString();



                    // KΩ scales by 1000 and MΩ by 1000000, so 4.7 KΩ becomes 4700 Ω; the ohm label
                    // and unmatched text leave the value as entered.
                    switch (rinvalue){
                        case "\u2126":
                            Rin *= 1;
                            break;

                        case "K\u2126":
                            Rin *= 1000;
                            break;

                        case "M\u2126":
                            Rin *= 1000000;
                            break;

                        default:
                            Rin = Rin * 1;
                            break;
                    }

                    // Rf is scaled on its own, so mixed units work: a 1 KΩ input with 1 MΩ
                    // feedback gives a gain of −1000.
                    switch (rfvalue){
                        case "\u2126":
                            Rf *= 1;
                            break;

                        case "K\u2126":
                            Rf *= 1000;
                            break;

                        case "M\u2126":
                            Rf *= 1000000;
                            break;

                        default:
                            Rf = Rf * 1;
                            break;
                    }

                    double vout = calculateOutputVoltage(Rin,Rf,vin); //Vout calculation
                    voutView.setText(String.valueOf(vout) + "V");   //Displays calculated vout
                    // The gain is recomputed from the scaled resistances rather than taken from
                    // vout / vin, so it stays defined when vin is 0.
                    gainView.setText(String.valueOf(-Rf/Rin));  //Displays amplifier gain

                }else{ //Validates input field
                    // Any empty field lands here without touching the previous output or gain
                    // text.
                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
