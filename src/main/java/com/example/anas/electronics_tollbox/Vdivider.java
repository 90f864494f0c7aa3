/*
 * Solves the voltage-divider relation Vout = Vin·R2/(R1+R2) for whichever one of its four
 * quantities the user leaves blank. The click listener set up in onCreate checks which text fields
 * are empty and calls one of four compute methods. Each compute method parses its three inputs,
 * scales the resistances by the unit chosen in that resistor's spinner, and writes a label and a
 * value into two shared text views. A parse error in any compute method is shown as a toast by the
 * listener.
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

public class Vdivider extends AppCompatActivity {
    /**
     * Both spinners share one adapter built from the runits array, and their selected text sets
     * the multiplier applied to R1 and R2 before any formula runs.
     */
    Spinner r1Units,r2Units;
    /**
     * voutInput is an input as well: when it is filled, the listener solves for R1, R2 or Vin
     * instead of Vout.
     */
    private EditText r1Input,r2Input,vinInput,voutInput;
    private Button computeButton;
    /**
     * labelText names the solved quantity and resultText holds its value with a unit suffix; each
     * compute method overwrites both.
     */
    private TextView resultText,labelText;
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_vdivider);

    //assign views
    r1Units = findViewById(R.id.vdividerr1units);
    r2Units = findViewById(R.id.vdividerr2units);
    computeButton = findViewById(R.id.computevdivideroutputv);
    r1Input = findViewById(R.id.vdividerrone);
    r2Input = findViewById(R.id.vdividerrtwo);
    vinInput = findViewById(R.id.vdividerinputvoltage);
    resultText = findViewById(R.id.vdividerresult);
    voutInput = findViewById(R.id.vdividervouttxt);
    labelText = findViewById(R.id.vdividerlabel);

    // Create an ArrayAdapter using the string array and a default list layout
    ArrayAdapter<CharSequence> runits_adapter = ArrayAdapter.createFromResource(this,
            R.array.runits, android.R.layout.simple_spinner_item);
    // Specify the layout to use when the list of choices appears
    runits_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    // Apply the adapter to the spinner
    r1Units.setAdapter(runits_adapter);
    // Because one adapter serves both spinners, they list the same unit choices in the same order.
    r2Units.setAdapter(runits_adapter);


    //listener for computebutton
    computeButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // With all four fields filled there is nothing left to solve, so the user is asked to
            // clear one and the previous result stays.
            if(!r1Input.getText().toString().equals("") && !r2Input.getText().toString().equals("") && !vinInput.getText().toString().equals("") && !voutInput.getText().toString().equals(""))
            {
                Toast.makeText(Vdivider.this,getString(R.string.leave_one_field_empty),Toast.LENGTH_SHORT).show();
                return;
            }
            // When exactly one field is empty, exactly one of the four conditions below matches;
            // with two or more empty, none match and the click changes nothing.
            try {
            if(!r1Input.getText().toString().equals("") && !r2Input.getText().toString().equals("") && !vinInput.getText().toString().equals("") && voutInput.getText().toString().equals(""))
            {
                computeVout();
            }
            if(r1Input.getText().toString().equals("") && !r2Input.getText().toString().equals("") && !vinInput.getText().toString().equals("") && !voutInput.getText().toString().equals(""))
            {
                computeR1();
            }
            if(!r1Input.getText().toString().equals("") && r2Input.getText().toString().equals("") && !vinInput.getText().toString().equals("") && !voutInput.getText().toString().equals(""))
            {
                computeR2();
            }
            if(!r1Input.getText().toString().equals("") && !r2Input.getText().toString().equals("") && vinInput.getText().toString().equals("") && !voutInput.getText().toString().equals(""))
            {
                computeVin();
            }
            } catch (NumberFormatException e) {
                // Parsing happens at the start of each compute method, so a malformed number stops
                // it before labelText or resultText are touched.
                Toast.makeText(Vdivider.this,getString(R.string.invalid_input),Toast.LENGTH_SHORT).show();
            }
        }
    });
    }
    /**
     * Example: R1 = 1 with KΩ selected becomes 1000, R2 = 1000 with Ω, and Vin = 10, giving
     * 1000/2000·10 = 5.0, shown as "5.0V". If both resistances are 0, 0/0 gives NaN and the
     * display reads "NaNV".
     */
    private void computeVout()
    {
        //getting parametres from edit texts
        double r1,r2,vin;
            // Throws NumberFormatException on text that is not a number, such as "." or "-", which
            // the click handler catches.
            r1=Double.parseDouble(r1Input.getText().toString());
            r2=Double.parseDouble(r2Input.getText().toString());
            vin=Double.parseDouble(vinInput.getText().toString());
        //getting units from spinners
        String runit1,runit2;
             runit1= r1Units.getSelectedItem().toString();
             runit2= r2Units.getSelectedItem().toString();
        //comparing units and converting them
        switch (runit1)
        {
            // The cases match the spinner's displayed text: the ohm sign alone, with K, or with M.
            // Any other text falls to default and is taken as plain ohms.
            case "\u2126":
                r1=r1*1;
                break;
            case "K\u2126":
                r1=r1*1000.0;
                break;
            case "M\u2126":
                r1=r1*1E06;
                break;
            default:
                r1=r1*1;
                break;
        }
        switch (runit2)
        {
            case "\u2126":
                r2=r2*1;
                break;
            case "K\u2126":
                r2=r2*1000.0;
                break;
            case "M\u2126":
                r2=r2*1E06;
                break;
            default:
                r2=r2*1;
                break;
        }
        //computing
        double vout=(r2/(r1+r2))*vin;
        //assign  label
        labelText.setText("Vout: ");
        //assigning value
        resultText.setText(String.valueOf(vout)+"V");
    }
    /**
     * Rearranges the divider to R1 = R2·Vin/Vout − R2. Only R2's spinner is read, and the result
     * is in plain ohms whatever the R1 spinner shows. Example: R2 = 1000 Ω, Vin = 10, Vout = 5
     * gives 1000·10/5 − 1000 = 1000.0Ω. A Vout of 0 makes the quotient Infinity.
     */
    private void computeR1()
    {
        //getting parametres from edit texts
        double r2,vin,vout;
            vout=Double.parseDouble(voutInput.getText().toString());
            r2=Double.parseDouble(r2Input.getText().toString());
            vin=Double.parseDouble(vinInput.getText().toString());
        //getting units from spinners
        String runit2;
            // Only R2 needs scaling here, because R1 is the unknown being solved.
            runit2= r2Units.getSelectedItem().toString();
        //comparing units and converting them
        switch (runit2)
        {
            case "\u2126":
                r2=r2*1;
                break;
            case "K\u2126":
                r2=r2*1000.0;
                break;
            case "M\u2126":
                r2=r2*1E06;
                break;
            default:
                r2=r2*1;
                break;
        }
        //computing
        double r1=(r2*vin/vout)-r2;
        //assign  label
        labelText.setText("R1: ");
        //assigning value
        resultText.setText(String.valueOf(r1)+"\u2126");
    }
    /**
     * Rearranges the divider to R2 = R1/(Vin/Vout − 1), with the result in plain ohms. Example: R1
     * = 1000 Ω, Vin = 12, Vout = 4 gives 1000/(3 − 1) = 500.0Ω. When Vin equals Vout the
     * denominator is 0, so the display reads Infinity, or NaN if R1 is also 0.
     */
    private void computeR2()
    {
        //getting parametres from edit texts
        double r1,vin,vout;
             r1=Double.parseDouble(r1Input.getText().toString());
             vout=Double.parseDouble(voutInput.getText().toString());
             vin=Double.parseDouble(vinInput.getText().toString());
        //getting units from spinners
        String runit1;
            runit1= r1Units.getSelectedItem().toString();
        //comparing units and converting them
        switch (runit1)
        {
            case "\u2126":
                r1=r1*1;
                break;
            case "K\u2126":
                r1=r1*1000.0;
                break;
            case "M\u2126":
                r1=r1*1E06;
                break;
            default:
                r1=r1*1;
                break;
        }
        //computing
        double r2=r1/((vin/vout)-1);
        //assign  label
        labelText.setText("R2: ");
        //assigning value
        resultText.setText(String.valueOf(r2)+"\u2126");
    }
    /**
     * Rearranges the divider to Vin = (R1+R2)/R2·Vout. Example: R1 = 2 KΩ becomes 2000, R2 = 1000
     * Ω, Vout = 3, giving 3000/1000·3 = 9.0V. An R2 of 0 divides by zero and yields Infinity or
     * NaN.
     */
    private void computeVin()
    {
        //getting parametres from edit texts
        double r1,r2,vout;
            vout=Double.parseDouble(voutInput.getText().toString());
            r1=Double.parseDouble(r1Input.getText().toString());
            r2=Double.parseDouble(r2Input.getText().toString());
        //getting units from spinners
        String runit1,runit2;
            runit1= r1Units.getSelectedItem().toString();
            runit2= r2Units.getSelectedItem().toString();
        //comparing units and converting them
        switch (runit1)
        {
            case "\u2126":
                r1=r1*1;
                break;
            case "K\u2126":
                r1=r1*1000.0;
                break;
            case "M\u2126":
                r1=r1*1E06;
                break;
            default:
                r1=r1*1;
                break;
        }
        switch (runit2)
        {
            case "\u2126":
                r2=r2*1;
                break;
            case "K\u2126":
                r2=r2*1000.0;
                break;
            case "M\u2126":
                r2=r2*1E06;
                break;
            default:
                r2=r2*1;
                break;
        }
        //computing
        double vin=((r1+r2)/r2)*vout;
        //assign  label
        labelText.setText("Vin: ");
        //assigning value
        resultText.setText(String.valueOf(vin)+"V");
    }
  }
