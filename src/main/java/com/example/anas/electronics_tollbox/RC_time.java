/*
 * Provides an RC-circuit calculator screen with three modes chosen by radio buttons. The first
 * solves τ = R·C for whichever of τ, C or R is left empty. The other two give capacitor voltage,
 * current and resistor voltage at a time t for a charging or a discharging circuit. onCreate binds
 * the views and fills the unit spinners, the mode buttons go through onRCoptionsButtonClicked to
 * show or hide the voltage input and clear old results, and each calculate press runs onClick.
 * onClick parses the text fields, scales each value to seconds, farads and ohms from its spinner
 * label, calls the formula helpers and writes the results as Double text.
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
 * Set in onCreate as the click listener of the calculate button only, so onClick serves just that
 * button.
 */
public class RC_time extends AppCompatActivity implements View.OnClickListener{
    Spinner capacitanceUnits, timeUnits, resistanceUnits;
    RadioButton timeConstantOption, closedCircuitOption, openCircuitOption ;
    TextView result1, label, result2, resistorVoltageLabel, currentLabel, optionText, vinLabel, result3;
    ImageView circuitImage;
    EditText tauInput, capacitanceInput, resistanceInput,voltageInput ;
    Button calculateButton;
    /**
     * Scratch values after unit scaling; every onClick branch assigns the ones it reads before
     * using them, so a value left from an earlier click never enters a result.
     */
    Double capacitance, resistance, time;
    /**
     * Reshaped by each mode: container3 is hidden in time-constant mode and shown in the two
     * circuit modes, and the circuit results switch the containers to vertical orientation.
     */
    LinearLayout container1, container2, container3;



    /**
     * Gives τ in seconds when c is in farads and r in ohms; e.g. 10 μF × 1 KΩ = 0.00001 × 1000 =
     * 0.01 s.
     */
    private Double computeTimeConstant(Double c, Double r){
        return c*r;
    }
    /**
     * Solves τ = R·C for C; with Double arithmetic r = 0 yields Infinity, or NaN when t is also 0,
     * rather than an exception, and that text is shown as the result.
     */
    private Double computeCapacitance(Double t, Double r){
        return t/r;
    }
    /**
     * Solves τ = R·C for R; c = 0 behaves like r = 0 in computeCapacitance, giving Infinity or NaN
     * instead of throwing.
     */
    private Double computeResistance(Double t, Double c){
        return t/c;
    }

    private double chargingVoltage(Double t, Double c, Double r, Double Vin ){
        return Vin*(1- Math.exp(-t/(c*r)));
    }
    /**
     * Charging current starts at Vin/r at t = 0 and falls by a factor e each time constant; e.g. 5
     * V, 1000 Ω, t = τ gives 0.005 × 0.368 ≈ 0.00184 A.
     */
    private double current(Double t, Double c, Double r, Double Vin){
        return (Vin/r)*Math.exp(-t/(c*r));
    }

    /**
     * At t = τ the capacitor reaches 1 − e^-1 ≈ 63.2% of Vin, so 5 V gives about 3.16 V, and it
     * approaches Vin as t grows.
     */
    private double capacitorVoltage(Double t, Double c, Double r, Double Vin){
        return Vin*(1-Math.exp(-t/(c*r)));
    }

    /**
     * Equals Vin minus capacitorVoltage for the same inputs, so the two add up to Vin up to
     * rounding.
     */
    private double resistorVoltage(Double t, Double c, Double r, Double Vin){
        return Vin*Math.exp(-t/(c*r));
    }

    /**
     * The negative sign marks the discharge current as opposite in direction to the charging
     * current; its size matches current() for the same inputs.
     */
    private double dischargeCurrent(Double t, Double c, Double r, Double Vin){
        return (-(Vin/r)*Math.exp(-t/(c*r)));
    }

    /**
     * A capacitor starting at Vin decays toward zero; at t = 5τ it holds e^-5 ≈ 0.67% of Vin.
     */
    private double dischargeVoltage (Double t, Double c, Double r, Double Vin){
        return Vin*(Math.exp(-t/(c*r)));
    }

    /**
     * Factor to base units (s, F, Ω) for a time, capacitance or resistance unit label, as the
     * time-constant and charging branches apply it.
     */
    private static double unitFactor(String unit){
        // Keys must match the spinner array entries exactly, including case and the μ and Ω
        // characters; any other label, plain s, F and Ω among them, gets the default factor 1.
        switch (unit){
            case "ns": case "nF": return 0.000000001;
            case "\u03BCs": case "\u03BCF": return 0.000001;
            case "ms": return 0.001;
            case "pF": return 0.000000000001;
            case "K\u2126": return 1000;
            case "M\u2126": return 1000000;
            default: return 1;
        }
    }

    // The Vc: Vin(1 - e^(-t/rc)), V of the resistor: Vin*e^(-t/rc), The current through the
    //circuit: (Vin/r)*e^(-t/rc).
    @Override
    public void onClick(View view) {
        try {
        // The three mode blocks are separate ifs tested on every click; inside this one, the
        // single empty field picks which of the three solving blocks runs.
        if(timeConstantOption.isChecked()){
            //Warn when every field or no field is filled in
            if(!tauInput.getText().toString().equals("") && !capacitanceInput.getText().toString().equals("") &&
                    !resistanceInput.getText().toString().equals("") ){
                // Only a warning and execution continues; with all three fields filled none of the
                // solving blocks below match, so just the layout reset runs. The same holds when
                // two fields are empty.
                Toast.makeText(this, getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();
            }
            else if(tauInput.getText().toString().equals("") && capacitanceInput.getText().toString().equals("") &&
                    resistanceInput.getText().toString().equals("")) {
                Toast.makeText(this, getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();
            }

            //Reset layouts.
            container1.setOrientation(LinearLayout.HORIZONTAL);
            container2.setOrientation(LinearLayout.HORIZONTAL);
            container3.setVisibility(View.GONE);

            //Layout Adjustments
            container2.setVisibility(View.VISIBLE);
            // τ empty with C and R filled: compute τ and 5τ, labelled τ and T.
            if(tauInput.getText().toString().equals("") && !capacitanceInput.getText().toString().equals("") &&
                    !resistanceInput.getText().toString().equals("")){
                capacitance = Double.parseDouble(capacitanceInput.getText().toString());
                resistance = Double.parseDouble(resistanceInput.getText().toString());
                String c = capacitanceUnits.getSelectedItem().toString();
                String r = resistanceUnits.getSelectedItem().toString();

                // An unrecognised capacitance label falls to the μF factor here, while
                // unitFactor's default is 1.
                switch (c){
                    case "\u03BCF": capacitance *= 0.000001;
                        break;
                    case "nF": capacitance *= 0.000000001;
                        break;
                    case "pF": capacitance *= 0.000000000001;
                        break;
                    default: capacitance *= 0.000001;
                }

                // Ω and any unrecognised label leave the value in ohms.
                switch (r){
                    case "\u2126": resistance *= 1;
                        break;
                    case "K\u2126": resistance *= 1000;
                        break;
                    case "M\u2126": resistance *= 1000000;
                        break;
                    default: resistance *= 1;
                }

                Double timeConstant = computeTimeConstant(capacitance,resistance);
                // Example: 10 μF and 1 KΩ give τ = 0.01 s and fiveTau = 0.05 s, printed as raw
                // Double text in seconds with no unit suffix.
                Double fiveTau = timeConstant*5;

                //Layout Adjustment
                container2.setOrientation(LinearLayout.HORIZONTAL);
                label.setText("τ: ");
                currentLabel.setText("T:");
                // the computed Time constant
                result1.setText(String.valueOf(timeConstant));
                //the 5 time constant
                result2.setText(String.valueOf(fiveTau));
            }
            //calculating for the capacitance
            if(!tauInput.getText().toString().equals("") && capacitanceInput.getText().toString().equals("") &&
                    !resistanceInput.getText().toString().equals("")){

                //layout adjustment
                container2.setVisibility(View.GONE);
                container3.setVisibility(View.GONE);

                // Double.parseDouble throws NumberFormatException for text that is not a number,
                // such as "." or "-"; the catch at the end of onClick shows the invalid-input toast.
                time = Double.parseDouble(tauInput.getText().toString());
                resistance = Double.parseDouble(resistanceInput.getText().toString());
                String timeUnit = timeUnits.getSelectedItem().toString();
                String resUnit = resistanceUnits.getSelectedItem().toString();

                switch (timeUnit){
                    case "ns": time *= 0.000000001;
                        break;
                    case "\u03BCs": time *= 0.000001;
                        break;
                    case "ms": time *= 0.001;
                        break;
                    case "s": time *= 1;
                        break;
                    default: time *= 1;
                }

                switch (resUnit){
                    case "\u2126": resistance *= 1;
                        break;
                    case "K\u2126": resistance *= 1000;
                        break;
                    case "M\u2126": resistance *= 1000000;
                        break;
                    default: resistance *= 1;
                }
                Double computedCapacitance = computeCapacitance(time, resistance);
                container1.setOrientation(LinearLayout.HORIZONTAL);
                label.setText("C: ");
                result1.setText(computedCapacitance + "F");
            }
            //calculate the resistance
            if(!tauInput.getText().toString().equals("") && !capacitanceInput.getText().toString().equals("") &&
                    resistanceInput.getText().toString().equals("")){

                //layout adjustment
                container2.setVisibility(View.GONE);
                container3.setVisibility(View.GONE);

                capacitance = Double.parseDouble(capacitanceInput.getText().toString());
                time = Double.parseDouble(tauInput.getText().toString());
                String timeUnit = timeUnits.getSelectedItem().toString();
                String capUnit = capacitanceUnits.getSelectedItem().toString();

                switch (timeUnit){
                    case "ns": time *= 0.000000001;
                        break;
                    case "\u03BCs": time *= 0.000001;
                        break;
                    case "ms": time *= 0.001;
                        break;
                    case "s": time *= 1;
                        break;
                    default: time *= 1;
                }

                switch (capUnit){
                    case "\u03BCF": capacitance *= 0.000001;
                        break;
                    case "nF": capacitance *= 0.000000001;
                        break;
                    case "pF": capacitance *= 0.000000000001;
                        break;
                    default: capacitance *= 0.000001;
                }
                Double computedResistance = computeResistance(time, capacitance);
                label.setText("R: ");
                container1.setOrientation(LinearLayout.HORIZONTAL);
                result1.setText(computedResistance + "\u2126");
            }
        }
        // Charging case: all four inputs including Vin are needed; the toast only warns, and the
        // computing block below runs only when none is empty.
        if(closedCircuitOption.isChecked()){
            //check whether any of the feilds are empty.
            if(tauInput.getText().toString().equals("") || capacitanceInput.getText().toString().equals("") ||
                    resistanceInput.getText().toString().equals("") || voltageInput.getText().toString().equals("")){
                Toast.makeText(this, getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();
            }
            //layout adjustment
            container3.setVisibility(View.VISIBLE);

            if(!tauInput.getText().toString().equals("") && !capacitanceInput.getText().toString().equals("") &&
                    !resistanceInput.getText().toString().equals("") && !voltageInput.getText().toString().equals("")){
                time = Double.parseDouble(tauInput.getText().toString());
                capacitance = Double.parseDouble(capacitanceInput.getText().toString());
                resistance = Double.parseDouble(resistanceInput.getText().toString());
                Double vin = Double.parseDouble(voltageInput.getText().toString());

                String timeUnit = timeUnits.getSelectedItem().toString();
                String cap = capacitanceUnits.getSelectedItem().toString();
                String res = resistanceUnits.getSelectedItem().toString();

                switch (timeUnit){
                    case "ns": time *= 0.000000001;
                        break;
                    case "\u03BCs": time *= 0.000001;
                        break;
                    case "ms": time *= 0.001;
                        break;
                    case "s": time *= 1;
                        break;
                    default: time *= 1;
                }

                switch (cap){
                    case "\u03BCF": capacitance *= 0.000001;
                        break;
                    case "nF": capacitance *= 0.000000001;
                        break;
                    case "pF": capacitance *= 0.000000000001;
                        break;
                    default: capacitance *= 0.000001;
                }

                switch (res){
                    case "\u2126": resistance *= 1;
                        break;
                    case "K\u2126": resistance *= 1000;
                        break;
                    case "M\u2126": resistance *= 1000000;
                        break;
                    default: resistance *= 1;
                }

                // All three use the same scaled t, C and R; vc + rv equals vin up to rounding, and
                // current equals rv divided by resistance.
                double vc = capacitorVoltage(time, capacitance, resistance, vin);
                double current = current(time, capacitance, resistance, vin);
                double rv = resistorVoltage(time, capacitance, resistance, vin);

                //Layout adjustments
                container2.setOrientation(LinearLayout.VERTICAL);
                container1.setOrientation(LinearLayout.VERTICAL);
                container3.setOrientation(LinearLayout.VERTICAL);

                // time is already scaled, so the label shows seconds whatever unit was picked;
                // e.g. 5 ms appears as 0.005.
                label.setText(String.format("The voltage across the capacitor at %s is:", time));
                currentLabel.setText("The curent is:");
                resistorVoltageLabel.setText("The voltage across the resistor is:");
                result1.setText(vc + "V");
                result2.setText(current + "A");
                result3.setText(rv + "V");
            }

        }
        // Discharge case: the empty-field toast and the computation are split by else, so when the
        // inner test is reached every field is already non-empty.
        if(openCircuitOption.isChecked()){
            if(tauInput.getText().toString().equals("") || capacitanceInput.getText().toString().equals("") ||
                    resistanceInput.getText().toString().equals("") || voltageInput.getText().toString().equals("")){
                Toast.makeText(this, getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();
            }
            else {
                // Layout Adjusments
                container3.setVisibility(View.VISIBLE);
                if(!tauInput.getText().toString().equals("") && !capacitanceInput.getText().toString().equals("") &&
                        !resistanceInput.getText().toString().equals("") && !voltageInput.getText().toString().equals("")){
                    time = Double.parseDouble(tauInput.getText().toString());
                    capacitance = Double.parseDouble(capacitanceInput.getText().toString());
                    resistance = Double.parseDouble(resistanceInput.getText().toString());
                    Double voltageIn = Double.parseDouble(voltageInput.getText().toString());
                    // unitFactor stands in for the inline switches used above; for recognised
                    // labels the factors are the same, while an unknown capacitance label stays in
                    // farads here instead of μF.
                    time *= unitFactor(timeUnits.getSelectedItem().toString());
                    capacitance *= unitFactor(capacitanceUnits.getSelectedItem().toString());
                    resistance *= unitFactor(resistanceUnits.getSelectedItem().toString());

                    // Example: 5 V, 1 KΩ, 10 μF and t = 10 ms = τ give vc ≈ 5 × 0.368 = 1.84 V and
                    // current ≈ −0.00184 A.
                    double vc = dischargeVoltage(time, capacitance, resistance, voltageIn);
                    double current = dischargeCurrent(time, capacitance, resistance, voltageIn);
                    // The resistor is the only element across the capacitor: its voltage is −Vc,
                    // the same sign as the discharge current.
                    double rv = -vc;

                    //Layout adjustments
                    container2.setOrientation(LinearLayout.VERTICAL);
                    container1.setOrientation(LinearLayout.VERTICAL);
                    container3.setOrientation(LinearLayout.VERTICAL);

                    // As in the charging case, time appears in seconds after scaling.
                    label.setText(String.format("The voltage across the capacitor at %s is:", time));
                    currentLabel.setText(getString(R.string.the_current_is));
                    resistorVoltageLabel.setText(getString(R.string.the_voltage_across_the_resistor_is));
                    result1.setText(vc + "V");
                    result2.setText(current + "A");
                    result3.setText(rv + "V");
                }
            }
        }
        } catch (NumberFormatException e) {
            // Catches parse failures from every branch; each branch parses before it writes any
            // result, so earlier results stay on screen.
            Toast.makeText(this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onCreate(Bundle s){

        // Views are bound here, before adapters and the listener are set and before
        // onRestoreInstanceState, which reads the radio buttons, runs.
        super.onCreate(s);
        setContentView(R.layout.activity_rc_time);
        currentLabel = findViewById(R.id.rctimelabel2);
        resistorVoltageLabel = findViewById(R.id.rctimeconstantlabel3);
        capacitanceUnits = findViewById(R.id.RCcunits);
        timeUnits = findViewById(R.id.RCtunits);
        resistanceUnits = findViewById(R.id.RCkunits);
        timeConstantOption = findViewById(R.id.rctimeconstantoption);
        closedCircuitOption = findViewById(R.id.rcclosedcircuitoption);
        openCircuitOption = findViewById(R.id.rcopencircuitoption);
        result3 = findViewById(R.id.rctimeconstantresulttxt3);

        tauInput = findViewById(R.id.rctimeconstanttau);
        capacitanceInput = findViewById(R.id.rctimeconstantc);
        resistanceInput = findViewById(R.id.rctimeconstantr);

        result1 = findViewById(R.id.rctimeconstantresulttxt1);
        label = findViewById(R.id.rctimeconstantlabel);
        calculateButton = findViewById(R.id.rctimeconstantb);
        result2 = findViewById(R.id.rctimresulttxt2);
        container1 = findViewById(R.id.rctimeconstantcontainer1);
        container2 = findViewById(R.id.rctimeconstantcontainer2);
        container3 = findViewById(R.id.rctimeconstantcontainer3);
        circuitImage = findViewById(R.id.rctimeconstantimgcontainer);
        vinLabel = findViewById(R.id.rctimeconstantvinlabel);
        optionText = findViewById(R.id.rcoptiontext);
        // Starts with the all-fields-required hint; onRCoptionsButtonClicked swaps it per mode.
        optionText.setText(getString(R.string.all_are_required));
        voltageInput = findViewById(R.id.rctimeconstantv);
        // Only the calculate button gets this listener; the mode buttons go through
        // onRCoptionsButtonClicked instead.
        calculateButton.setOnClickListener(this);


        // Entries of R.array.cunits become the labels the capacitance switches and unitFactor
        // match against, so they must use the same strings for scaling to apply.
        ArrayAdapter<CharSequence> capacitanceAdapter = ArrayAdapter.createFromResource(this, R.array.cunits,
                                                                                    android.R.layout.simple_spinner_item);
        // specify which layout to use when the list of choices appear
        capacitanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        capacitanceUnits.setAdapter(capacitanceAdapter);

        ArrayAdapter<CharSequence> resistanceAdapter = ArrayAdapter.createFromResource(this, R.array.runits,
                                                                                    android.R.layout.simple_spinner_item);
        // specify which layout to use when the list of choices appear
        resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceUnits.setAdapter(resistanceAdapter);

        ArrayAdapter<CharSequence> timeAdapter = ArrayAdapter.createFromResource(this, R.array.tunits,
                                                                                    android.R.layout.simple_spinner_item);
        // specify which layout to use when the list of choices appear
        timeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timeUnits.setAdapter(timeAdapter);

    }


    /**
     * The radio buttons come back checked as they were; the checked mode then shows its inputs.
     */
    @Override
    protected void onRestoreInstanceState(Bundle s){
        super.onRestoreInstanceState(s);
        // Calls the handler directly with the checked button so the voltage field, hint and rows
        // match the restored mode.
        if(timeConstantOption.isChecked()) onRCoptionsButtonClicked(timeConstantOption);
        if(openCircuitOption.isChecked()) onRCoptionsButtonClicked(openCircuitOption);
    }

    public void onRCoptionsButtonClicked(View view){
        // The cast means this handler expects a RadioButton; check guards only the voltage-field
        // visibility call, and the resets after it run whether or not the button is checked.
        boolean check = ((RadioButton) view).isChecked();

        switch (view.getId()){
            case R.id.rcclosedcircuitoption: if(check)voltageInput.setVisibility(View.VISIBLE);
                                             optionText.setText(getString(R.string.all_are_required));
                                            //reset the layout
                                            result1.setText("");
                                            result2.setText("");
                                            result3.setText("");
                                            label.setText("");
                                            currentLabel.setText("");
                                            resistorVoltageLabel.setText("");

                                            vinLabel.setVisibility(View.VISIBLE);
                                            // Each circuit mode swaps the diagram image;
                                            // time-constant mode keeps whichever image was last
                                            // set.
                                            circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.closedcircuit));
                                            container3.setVisibility(View.VISIBLE);

                break;
            case R.id.rcopencircuitoption: if(check)voltageInput.setVisibility(View.VISIBLE);
                                            optionText.setText(getString(R.string.all_are_required));

                                            //reset the layout
                                            result1.setText("");
                                            result2.setText("");
                                            result3.setText("");
                                            label.setText("");
                                            currentLabel.setText("");
                                            resistorVoltageLabel.setText("");

                                            vinLabel.setVisibility(View.VISIBLE);
                                            circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.opencircuit));
                                            container3.setVisibility(View.VISIBLE);
                break;
            // Hides the voltage field, its label and the third row, since the time-constant
            // relation uses no voltage.
            case R.id.rctimeconstantoption: if(check)voltageInput.setVisibility(View.GONE);
                                            optionText.setText(getString(R.string.leave_one_field_empty));
                                            //reset the layout
                                            result1.setText("");
                                            result2.setText("");
                                            result3.setText("");
                                            label.setText("");
                                            currentLabel.setText("");
                                            resistorVoltageLabel.setText("");
                                            vinLabel.setVisibility(View.GONE);
                                            container3.setVisibility(View.GONE);
                break;
        }
    }
}
