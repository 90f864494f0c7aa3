/*
 * Computes first-order RL circuit values from text fields and unit spinners. onCreate binds the
 * views and fills the three unit spinners. The radio buttons call onRLoptionsButtonClicked, which
 * sets which inputs and result rows show. The calculate button's onClick reads the checked mode,
 * scales each entered number to base units with string switches on the spinner text, calls one of
 * the private formula helpers and writes the labels and result texts. In time-constant mode the
 * one empty field among the three is the one solved for; the two circuit modes need all four
 * fields filled.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

/**
 * The activity is its own click listener, registered on calculateButton in onCreate.
 */
public class RL_timeconstant extends AppCompatActivity implements View.OnClickListener {

    /**
     * onClick reads the selected item text of each spinner and maps it to a scale factor; any text
     * not matching a case falls to a default factor of 1.
     */
    Spinner rUnits,lUnits, tUnits;
    ImageView circuitImage;
    /**
     * capacitanceInput holds the inductance value: every branch of onClick scales it with lUnits
     * and passes it to the formulas as l.
     */
    EditText tauInput, capacitanceInput, resistanceInput,vinInput;
    /**
     * Three result rows: label/resultText, label2/resultText2 and label3/resultText3, filled by
     * onClick and cleared by onRLoptionsButtonClicked.
     */
    TextView resultText,label, resultText2,label2,resultText3,label3,vinLabel,optionText;;
    Button calculateButton;
    /**
     * containerThree is hidden in time-constant mode and shown in both circuit modes; containerTwo
     * is hidden whenever only one result is produced.
     */
    LinearLayout containerOne, containerTwo,containerThree;
    RadioButton closedCircuitOption, openCircuitOption,timeConstantOption;




    /**
     * Computes i = (Vin/R)·e^(−Rt/L). Example: Vin=10, R=100, L=1, t=0.01 gives 0.1·e^(−1) ≈
     * 0.0368 A. With r=0, vin/r is Infinity, or NaN when vin is also 0.
     */
    private double decayCurrent(Double time,Double l,Double r,Double vin) {
        Double current;

        current = (vin/r) * Math.exp(-(r*time)/l);

        return current;

    }

    /**
     * Computes L = τ·R. Example: τ=0.002 s and R=500 Ω give 1 H.
     */
    private Double computeInductance(Double T,Double R) {
        Double inductance;

        inductance = T * R;

        return inductance;
    }

    /**
     * Computes (Vin/R)(1−e^(−Rt/L)). At t=L/R the bracket is 1−e^(−1) ≈ 0.632, so Vin=10 and R=100
     * give about 0.0632 A.
     */
    private double riseCurrent(Double time,Double l,Double r,Double vin) {
        Double current;
        current = (vin/r) * (1 - Math.exp(-(r*time)/l));
        return current;
    }

    /**
     * R = L/tau, with the first argument taken as tau and the second as L. Example: L=0.5,
     * tau=0.001 gives 500 Ω. tau=0 yields Infinity.
     */
    private Double computeResistance(Double tau,Double l) {
        Double resistance;
        resistance = l / tau;
        return resistance;
    }

    /**
     * Computes Vin·e^(−Rt/L). When t equals one time constant, this gives about 0.368·Vin.
     */
    private double decayVoltage(Double time,Double l,Double r,Double vin) {
        Double voltage;
        voltage = vin * Math.exp(-(r*time)/l);
        return voltage;
    }

    /**
     * Computes τ = L/R. Example: L=10 mH (0.01) and R=1 kΩ (1000) give 1.0E-5 s. R=0 gives
     * Infinity, or NaN when L is also 0.
     */
    private Double computeTimeConstant(Double l,Double r) {
        Double tau;
        tau = l / r;
        return tau;
    }
    /**
     * Computes Vin(1−e^(−Rt/L)), the same expression as chargingVoltage.
     */
    private double riseVoltage(Double time,Double l,Double r,Double vin) {
        Double voltage;
        voltage = (vin) * (1 - Math.exp(-(r*time)/l));
        return voltage;
    }
    private double chargingVoltage(Double time,Double l,Double r,Double vin) {
        Double voltage;
        voltage = vin * (1 - Math.exp(-(r*time)/l));
        return voltage;
    }
    /**
     * Computes Vin·e^(−Rt/L), the same expression as decayVoltage.
     */
    private double dischargingVoltage(Double time,Double l,Double r,Double vin) {
        Double voltage;
        voltage = vin * Math.exp(-(r*time)/l);
        return voltage;
    }


    @Override
    public void onClick(View view) {
        // One try block covers all three mode branches. A parse failure therefore skips the rest
        // of the click, but view changes made before the failing parse stay applied.
        try {
        // In time-constant mode, whichever of tau, inductance (capacitanceInput) and resistance is
        // empty is computed from the other two.
        if (timeConstantOption.isChecked()){
            // The warning does not return. The layout changes below still run, but no solving
            // branch matches when all three fields are filled.
            if (!tauInput.getText().toString().equals("") && !capacitanceInput.getText().toString().equals("") &&
                    !resistanceInput.getText().toString().equals("")){
                Toast.makeText(this,getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();
            }
            if (tauInput.getText().toString().equals("") && capacitanceInput.getText().toString().equals("") &&
                    resistanceInput.getText().toString().equals("")){
                Toast.makeText(this,getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();

            }

            // Both containers are set to horizontal rows. The circuit modes switch containerOne to
            // vertical, so this step sets it back for short labels.
            containerOne.setOrientation(LinearLayout.HORIZONTAL);
            containerTwo.setOrientation(LinearLayout.HORIZONTAL);
            containerThree.setVisibility(View.GONE);
            containerTwo.setVisibility(View.VISIBLE);



            // Case τ empty: computes τ = L/R, and the second row shows 5τ. Example: 10 mH and 1 kΩ
            // become 0.01 and 1000, giving τ=1.0E-5 and T=5.0E-5.
            if (tauInput.getText().toString().equals("") && !capacitanceInput.getText().toString().equals("") &&
                    !resistanceInput.getText().toString().equals("")){

                Double value,value0,value1;
                Double inductance,resistance;
                String tx,tz;

                // Double.parseDouble throws NumberFormatException on text such as "." or "-", and
                // the catch at the end of onClick shows the invalid-input toast.
                value = Double.parseDouble(capacitanceInput.getText().toString());
                value0 = Double.parseDouble(resistanceInput.getText().toString());
                tx = lUnits.getSelectedItem().toString();
                tz = rUnits.getSelectedItem().toString();



//                this is the part for resistance the user selects from the spinner

                switch (tz) {
                    case "K\u2126":value1=value0*1000;break;
                    case "M\u2126":value1=value0*1000000;break;
                    case "\u2126":value1=value0*1;break;
                    default:value1=value0*1;break;
                }

                // value1 is reused by the inductance switch, so the resistance must be copied out
                // here before it is overwritten.
                resistance=value1;



//                this is the part for inductance the user selects from the spinner

                switch (tx) {
                    case "H":value1=value*1;break;
                    case "mH":value1=value*0.001;break;
                    case "\u03bcH":value1=value*0.000001;break;
                    default:value1=value*1;break;
                }

                inductance=value1;





//                call to compute time constant
                Double tau = computeTimeConstant(inductance,resistance);
                label.setText("\u03c4: ");
                resultText.setText(String.valueOf(tau));

                // Shown as T: after five time constants only e^(−5) ≈ 0.0067 of the change
                // remains.
                Double t = 5 * tau;

                label2.setText("T: ");
                resultText2.setText(String.valueOf(t));

            }

            // Case inductance empty: computes L = τ·R, and only one row is shown. Example: τ=2 ms
            // and R=500 Ω give 0.002·500 = 1 H.
            if (!tauInput.getText().toString().equals("") && capacitanceInput.getText().toString().equals("") &&
                    !resistanceInput.getText().toString().equals("")){

                containerTwo.setVisibility(View.GONE);
                Double t1,t2,t3;
                Double tau,resistance;
                String tx,tz;

                t1 = Double.parseDouble(tauInput.getText().toString());
                t2 = Double.parseDouble(resistanceInput.getText().toString());
                tx = tUnits.getSelectedItem().toString();
                tz = rUnits.getSelectedItem().toString();



//                this is the part for resistance the user selects from the spinner

                switch (tz) {
                    case "K\u2126":t3=t2*1000;break;
                    case "M\u2126":t3=t2*1000000;break;
                    case "\u2126":t3=t2*1;break;
                    default:t3=t2*1;break;
                }

                // Captured before t3 is reused by the time switch.
                resistance=t3;




//                this is the part for time the user selects from the spinner

                switch (tx) {
                    // Scales the time to seconds; ns multiplies by 1e-9. Spinner text outside
                    // these four cases leaves the value as seconds.
                    case "s":t3=t1*1;break;
                    case "ms":t3=t1*0.001;break;
                    case "\u03bcs":t3=t1*0.000001;break;
                    case "ns":t3=t1*0.000000001;break;
                    default:t3=t1*1;break;
                }

                tau=t3;



/*
                call to compute inductance*/


                Double inductance = computeInductance(tau,resistance);
                label.setText("L: ");
                resultText.setText(String.valueOf(inductance));


            }


            // Case resistance empty: computeResistance(tau, inductance) returns L/τ. Example:
            // L=100 mH and τ=2 μs give 0.1/0.000002 = 50000 Ω.
            if (!tauInput.getText().toString().equals("") && !capacitanceInput.getText().toString().equals("") &&
                    resistanceInput.getText().toString().equals("")){

                containerTwo.setVisibility(View.GONE);
                Double t1,t2,t3;
                Double tau,inductance;
                String tx,ty;

                t1 = Double.parseDouble(tauInput.getText().toString());
                t2 = Double.parseDouble(capacitanceInput.getText().toString());
                tx = tUnits.getSelectedItem().toString();
                ty = lUnits.getSelectedItem().toString();




//                this is the part for inductance the user selects from the spinner

                switch (ty) {
                    case "H":t3=t2*1;break;
                    case "mH":t3=t2*0.001;break;
                    case "\u03bcH":t3=t2*0.000001;break;
                    default:t3=t2*1;break;
                }

                inductance=t3;




//                this is the part for time the user selects from the spinner

                switch (tx) {
                    case "s":t3=t1*1;break;
                    case "ms":t3=t1*0.001;break;
                    case "\u03bcs":t3=t1*0.000001;break;
                    case "ns":t3=t1*0.000000001;break;
                    default:t3=t1*1;break;
                }

                tau=t3;

/*

                call to compute resistance
*/


                Double resistance = computeResistance(tau,inductance);
                label.setText("R: ");
                resultText.setText(String.valueOf(resistance));



            }


        }







        // Closed-circuit mode evaluates the rise formulas at the entered time. That time is read
        // from tauInput and used as t; the time constant itself comes from L and R inside the
        // helpers.
        if (closedCircuitOption.isChecked()){
            // Any empty field raises the toast, and the all-filled check below then skips the
            // calculation.
            if (tauInput.getText().toString().equals("") || capacitanceInput.getText().toString().equals("") ||
                    resistanceInput.getText().toString().equals("") || vinInput.getText().toString().equals("")){
                Toast.makeText(this,getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();
            }
            containerThree.setVisibility(View.VISIBLE);
            containerTwo.setVisibility(View.VISIBLE);


            if (!tauInput.getText().toString().equals("") && !capacitanceInput.getText().toString().equals("") &&
                    !resistanceInput.getText().toString().equals("") && !vinInput.getText().toString().equals("")){

                Double t0,t1, t2,t3,t4;
                Double tau,inductance,resistance,vin;
                String tx,ty,tz;

                // t0 is the elapsed time, t1 the inductance, t2 the resistance and t3 the source
                // voltage, in that field order.
                t0 = Double.parseDouble(tauInput.getText().toString());
                t1 = Double.parseDouble(capacitanceInput.getText().toString());
                t2 = Double.parseDouble(resistanceInput.getText().toString());
                t3 = Double.parseDouble(vinInput.getText().toString());
                tx = tUnits.getSelectedItem().toString();
                ty = lUnits.getSelectedItem().toString();
                tz = rUnits.getSelectedItem().toString();


//                this is the part for resistance the user selects from the spinner

                switch (tz) {
                    case "K\u2126":t4=t2*1000;break;
                    case "M\u2126":t4=t2*1000000;break;
                    case "\u2126":t4=t2*1;break;
                    default:t4=t2*1;break;
                }

                // Captured before t4 is reused by the inductance and time switches.
                resistance=t4;




//                this is the part for inductance the user selects from the spinner

                switch (ty) {
                    case "H":t4=t1*1;break;
                    case "mH":t4=t1*0.001;break;
                    case "\u03bcH":t4=t1*0.000001;break;
                    default:t4=t1*1;break;
                }

                inductance=t4;




//                this is the part for time the user selects from the spinner

                switch (tx) {
                    case "s":t4=t0*1;break;
                    case "ms":t4=t0*0.001;break;
                    case "\u03bcs":t4=t0*0.000001;break;
                    case "ns":t4=t0*0.000000001;break;
                    default:t4=t0*1;break;
                }

                tau=t4;

                // Vin has no unit spinner and is used in volts as entered.
                vin = t3;



                // Example: t=1 ms, L=1 H, R=1 kΩ and Vin=10 V give Rt/L=1. The inductor voltage is
                // then ≈3.68 V, the current ≈6.32 mA and the resistor voltage ≈6.32 V; the two
                // voltages sum to Vin.
                double  currentRise,voltageRise,inductorVoltage;

                //decay
                inductorVoltage = decayVoltage(tau,inductance,resistance,vin);

                //current rise
                currentRise = riseCurrent(tau,inductance,resistance,vin);

                //voltage rise
                voltageRise = riseVoltage(tau,inductance,resistance,vin);



                // Time-constant mode sets containerOne back to HORIZONTAL on its next click;
                // containerThree is not reset there.
                containerOne.setOrientation(LinearLayout.VERTICAL);
                containerThree.setOrientation(LinearLayout.VERTICAL);


                // The %s is filled with tau, which here holds the elapsed time in seconds after
                // unit scaling. It prints in Double's string form, such as 1.0E-5.
                label.setText(String.format("voltage across the inductor after %s is:" ,tau));
                resultText.setText(String.valueOf(inductorVoltage));
                label2.setText(String.format(getString(R.string.the_current_is)));
                resultText2.setText(String.valueOf(currentRise));
                label3.setText(String.format("voltage across the resistor after %s is: " ,tau));
                resultText3.setText(String.valueOf(voltageRise));

            }


        }





        // Open-circuit mode takes the same four inputs and unit scaling but uses the decay
        // formulas. Example: with the closed-circuit inputs above, the voltages are ≈3.68 V and
        // the current is ≈3.68 mA.
        if (openCircuitOption.isChecked()){
            if (tauInput.getText().toString().equals("") || capacitanceInput.getText().toString().equals("") ||
                    resistanceInput.getText().toString().equals("") || vinInput.getText().toString().equals("")){

                Toast.makeText(this,getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();
            }

            containerThree.setVisibility(View.VISIBLE);
            containerTwo.setVisibility(View.VISIBLE);


            // The calculation runs only when all four fields are non-empty, matching the toast
            // check above.
            if (!tauInput.getText().toString().equals("") && !capacitanceInput.getText().toString().equals("") &&
                    !resistanceInput.getText().toString().equals("") && !vinInput.getText().toString().equals("")){

                Double t0,t1, t2,t3,t4;
                Double tau,inductance,resistance,vin;
                String tx,ty,tz;

                t0 = Double.parseDouble(tauInput.getText().toString());
                t1 = Double.parseDouble(capacitanceInput.getText().toString());
                t2 = Double.parseDouble(resistanceInput.getText().toString());
                t3 = Double.parseDouble(vinInput.getText().toString());
                tx = tUnits.getSelectedItem().toString();
                ty = lUnits.getSelectedItem().toString();
                tz = rUnits.getSelectedItem().toString();



//                this is the part for resistance the user selects from the spinner

                switch (tz) {
                    case "K\u2126":t4=t2*1000;break;
                    case "M\u2126":t4=t2*1000000;break;
                    case "\u2126":t4=t2*1;break;
                    default:t4=t2*1;break;
                }

                // Captured before t4 is reused by the inductance and time switches.
                resistance=t4;




//                this is the part for inductance the user selects from the spinner

                switch (ty) {
                    case "H":t4=t1*1;break;
                    case "mH":t4=t1*0.001;break;
                    case "\u03bcH":t4=t1*0.000001;break;
                    default:t4=t1*1;break;
                }

                inductance=t4;




//                this is the part for time the user selects from the spinner

                switch (tx) {
                    case "s":t4=t0*1;break;
                    case "ms":t4=t0*0.001;break;
                    case "\u03bcs":t4=t0*0.000001;break;
                    case "ns":t4=t0*0.000000001;break;
                    default:t4=t0*1;break;
                }

                tau=t4;

                // Source voltage in volts, with no unit scaling.
                vin = t3;



                double current,inductorVoltage,dischargingVoltage;


                //voltage decay across the inductor, as the closed circuit computes it
                 inductorVoltage = decayVoltage(tau,inductance,resistance,vin);

                //current decay
                current = decayCurrent(tau,inductance,resistance,vin);

                //voltage decay
                dischargingVoltage = dischargingVoltage(tau,inductance,resistance,vin);




                // Vertical rows, as in closed-circuit mode; the time-constant click restores
                // containerOne only.
                containerOne.setOrientation(LinearLayout.VERTICAL);
                containerThree.setOrientation(LinearLayout.VERTICAL);


                // As in closed-circuit mode, the time shown is the scaled elapsed time in seconds,
                // not the time constant.
                label.setText(String.format("voltage across after %s is:" ,tau));
                resultText.setText(String.valueOf(inductorVoltage));
                label2.setText(String.format(getString(R.string.the_current_is)));
                resultText2.setText(String.valueOf(current));
                label3.setText(String.format("voltage across  after %s is: " ,tau));
                resultText3.setText(String.valueOf(dischargingVoltage));

            }

        }
        } catch (NumberFormatException e) {
            // The toast is the only feedback; results from an earlier successful click stay on
            // screen.
            Toast.makeText(this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Views must be bound here before onClick or onRLoptionsButtonClicked run, since both use
     * these fields directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rl_timeconstant);


        closedCircuitOption = findViewById(R.id.rlclosedcircuitoption);
        openCircuitOption = findViewById(R.id.rlopencircuitoption);
        timeConstantOption = findViewById(R.id.timeconstantoption);
        optionText = findViewById(R.id.rloptiontext);
        vinLabel = findViewById(R.id.vinlabel);
        containerOne = findViewById(R.id.rlcontainerone);
        containerTwo = findViewById(R.id.rlcontainertwo);
        containerThree = findViewById(R.id.rlcontainerthree);
        label3 = findViewById(R.id.rltimeconstantlabel3);
        resultText3 = findViewById(R.id.rltimeconstantresulttxt3);
        label2 = findViewById(R.id.rltimeconstantlabel2);
        resultText2 = findViewById(R.id.rltimeconstantresulttxt2);
        vinInput = findViewById(R.id.rltimeconstantvin);
        rUnits = findViewById(R.id.RLrunits);
        lUnits = findViewById(R.id.RLlunits);
        tUnits = findViewById(R.id.RLtunits);
        circuitImage = findViewById(R.id.rctimeconstantimgcontainer);
        tauInput = findViewById(R.id.rltimeconstanttau);
        capacitanceInput = findViewById(R.id.rltimeconstantc);
        resistanceInput = findViewById(R.id.rltimeconstantr);
        resultText = findViewById(R.id.rltimeconstantresulttxt);
        label = findViewById(R.id.rltimeconstantlabel);
        calculateButton = findViewById(R.id.rltimeconstantb);


        //unit spinner adapters
        ArrayAdapter<CharSequence> inductanceAdapter = ArrayAdapter.createFromResource(this, R.array.lunits, android.R.layout.simple_spinner_item);
        // Each spinner lists the strings of its array resource. onClick matches those strings
        // against its switch cases, so the resource text and the case labels must agree.
        inductanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        lUnits.setAdapter(inductanceAdapter);

        ArrayAdapter<CharSequence> resistanceAdapter = ArrayAdapter.createFromResource(this, R.array.runits, android.R.layout.simple_spinner_item);
        resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rUnits.setAdapter(resistanceAdapter);

        ArrayAdapter<CharSequence> timeAdapter = ArrayAdapter.createFromResource(this, R.array.tunits, android.R.layout.simple_spinner_item);
        timeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tUnits.setAdapter(timeAdapter);



        // The button is the only view registered to this listener in the shown code.
        calculateButton.setOnClickListener(this);

        // The initial hint is the all-fields text, the same one both circuit modes set.
        optionText.setText(getString(R.string.all_are_required));

    }

    /**
     * The radio buttons come back checked as they were; the checked mode then shows its inputs.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (timeConstantOption.isChecked()) onRLoptionsButtonClicked(timeConstantOption);
        if (openCircuitOption.isChecked()) onRLoptionsButtonClicked(openCircuitOption);
    }

    /**
     * Clears every result and label so numbers from another mode are not left showing. It then
     * sets the Vin row, hint, circuit image and containerThree for the chosen mode.
     * onRestoreInstanceState also calls it.
     */
    public void onRLoptionsButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.rlclosedcircuitoption:
                if (checked)
                    vinInput.setVisibility(View.VISIBLE);
                    optionText.setText(getString(R.string.all_are_required));
                    resultText.setText("");
                    resultText2.setText("");
                    resultText3.setText("");
                    label.setText("");
                    resultText2.setText("");
                    resultText3.setText("");
                    label2.setText("");
                    label3.setText("");
                    vinLabel.setVisibility(View.VISIBLE);
                    // The closed and open circuit modes each load their own circuit diagram into
                    // circuitImage.
                    circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.rlclosedcircuit));
                    containerThree.setVisibility(View.VISIBLE);
                    break;

            case R.id.rlopencircuitoption:
                if (checked)
                    vinInput.setVisibility(View.VISIBLE);
                    optionText.setText(getString(R.string.all_are_required));
                    resultText.setText("");
                    resultText2.setText("");
                    resultText3.setText("");
                    label.setText("");
                    resultText2.setText("");
                    resultText3.setText("");
                    label2.setText("");
                    label3.setText("");
                    vinLabel.setVisibility(View.VISIBLE);
                    circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.rlopencircuit));
                    containerThree.setVisibility(View.VISIBLE);
                    break;

            // Time-constant mode hides Vin and containerThree: it uses three inputs and shows at
            // most two result rows. circuitImage is left as it was.
            case R.id.timeconstantoption:
                if (checked)
                    vinInput.setVisibility(View.GONE);
                    optionText.setText(getString(R.string.leave_one_field_empty));
                    resultText.setText("");
                    resultText2.setText("");
                    resultText3.setText("");
                    label.setText("");
                    resultText2.setText("");
                    resultText3.setText("");
                    label2.setText("");
                    label3.setText("");
                    vinLabel.setVisibility(View.GONE);
                    containerThree.setVisibility(View.GONE);
                    break;

        }
    }

}
