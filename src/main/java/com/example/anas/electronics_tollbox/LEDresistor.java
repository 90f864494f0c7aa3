/*
 * Solves the LED series-resistor relation Vs = Vled + I·R for whichever one of four quantities is
 * left blank. The button listener checks which of the supply voltage, LED voltage, LED current and
 * resistor fields is empty and calls the matching compute method. Each method reads the other
 * three fields itself, converts resistance to ohms and current to amperes from the two unit
 * spinners, and writes a label and a value into two shared text views. All four filled shows a
 * prompt to leave one empty, and parse failures show an invalid-input toast.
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

public class LEDresistor extends AppCompatActivity {

    private EditText supplyVoltageInput,ledVoltageInput,ledCurrentInput,resistorInput;
    /**
     * The switches recognise A, mA and μA for currentUnits and Ω, KΩ and MΩ for resistorUnits,
     * matching the selected labels as strings.
     */
    Spinner currentUnits,resistorUnits;
    private Button computeButton;
    /**
     * labelView names the quantity just computed and resultView shows its value with a unit, so
     * every compute method sets both.
     */
    private TextView resultView,labelView;



    /**
     * Solves I = (Vs − Vled) / R; e.g. Vs = 5, Vled = 2, R = 1 in KΩ gives R = 1000 and I =
     * 3/1000, shown as "0.003A". The current spinner has no effect, so the result is always in
     * amperes.
     */
    private void computeLedCurrent(){
        double R = Double.parseDouble(resistorInput.getText().toString());
        double LED_VOLTAGE = Double.parseDouble(ledVoltageInput.getText().toString());
        double LED_CURRENT,SUPPLY_VOLTAGE = Double.parseDouble(supplyVoltageInput.getText().toString());
        String rUnit = resistorUnits.getSelectedItem().toString();
        String cUnit = currentUnits.getSelectedItem().toString();

        // Converts R to ohms; an unrecognised label is treated as ohms.
        switch(rUnit) {
            case "\u2126":
                R *= 1;
                break;
            case "K\u2126":
                R *= 1000;
                break;
            case "M\u2126":
                R *= 1000000;
                break;
            default:
                R *= 1;
                break;
        }

       // A zero resistance gives Infinity or NaN here, since double division does not throw.
       LED_CURRENT = (SUPPLY_VOLTAGE-LED_VOLTAGE)/R;

        labelView.setText("LED current: ");
        resultView.setText(String.valueOf(LED_CURRENT)+"A");


    }

    private void computeLedVoltage(){
        double R = Double.parseDouble(resistorInput.getText().toString());
        double LED_VOLTAGE;
        double LED_CURRENT = Double.parseDouble(ledCurrentInput.getText().toString());
        double SUPPLY_VOLTAGE = Double.parseDouble(supplyVoltageInput.getText().toString());
        String rUnit = resistorUnits.getSelectedItem().toString();
        String cUnit = currentUnits.getSelectedItem().toString();

        switch(rUnit) {
            case "\u2126":
                R *= 1;
                break;
            case "K\u2126":
                R *= 1000;
                break;
            case "M\u2126":
                R *= 1000000;
                break;
            default:
                R *= 1;
                break;
        }

        // mA scales by 0.001 and μA by 0.000001; A and any other label leave the current
        // unchanged.
        switch(cUnit) {
            case "A":
                LED_CURRENT *= 1;
                break;
            case "mA":
                LED_CURRENT *= 0.001;
                break;
            case "\u03bcA":
                LED_CURRENT *= 0.000001;
                break;
            default:
                LED_CURRENT *= 1;
                break;
        }


      LED_VOLTAGE = SUPPLY_VOLTAGE - R*LED_CURRENT;

        labelView.setText("LED voltage: ");
        resultView.setText(String.valueOf(LED_VOLTAGE)+"V");


    }

    private void computeSeriesResistance(){
        double R;
        double LED_VOLTAGE = Double.parseDouble(ledVoltageInput.getText().toString());
        double LED_CURRENT = Double.parseDouble(ledCurrentInput.getText().toString());
        double SUPPLY_VOLTAGE = Double.parseDouble(supplyVoltageInput.getText().toString());
        String rUnit = resistorUnits.getSelectedItem().toString();
        String cUnit = currentUnits.getSelectedItem().toString();

        switch(cUnit) {
            case "A":
                LED_CURRENT *= 1;
                break;
            case "mA":
                LED_CURRENT *= 0.001;
                break;
            case "\u03bcA":
                LED_CURRENT *= 0.000001;
                break;
            default:
                LED_CURRENT *= 1;
                break;
        }

        // A zero current gives Infinity or NaN rather than an exception, since this is double
        // division.
        R = (SUPPLY_VOLTAGE - LED_VOLTAGE)/LED_CURRENT;
        labelView.setText("Rs: ");
        resultView.setText(String.valueOf(R)+"\u2126");

    }

    /**
     * Solves Vs = R·I + Vled; e.g. R = 150 Ω, I = 20 mA and Vled = 2 give 150·0.02 + 2, about 5 V.
     */
    private void computeSupplyVoltage(){
        double R = Double.parseDouble(resistorInput.getText().toString());
        double LED_VOLTAGE = Double.parseDouble(ledVoltageInput.getText().toString());
        double LED_CURRENT = Double.parseDouble(ledCurrentInput.getText().toString());
        double SUPPLY_VOLTAGE;
        String rUnit = resistorUnits.getSelectedItem().toString();
        String cUnit = currentUnits.getSelectedItem().toString();

        switch(rUnit) {
            case "\u2126":
                R *= 1;
                break;
            case "K\u2126":
                R *= 1000;
                break;
            case "M\u2126":
                R *= 1000000;
                break;
            default:
                R *= 1;
                break;
        }

        switch(cUnit) {
            case "A":
                LED_CURRENT *= 1;
                break;
            case "mA":
                LED_CURRENT *= 0.001;
                break;
            case "\u03bcA":
                LED_CURRENT *= 0.000001;
                break;
            default:
                LED_CURRENT *= 1;
                break;
        }

        SUPPLY_VOLTAGE = R*LED_CURRENT +LED_VOLTAGE;
        labelView.setText("Vin: ");
        resultView.setText(String.valueOf(SUPPLY_VOLTAGE)+"V");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ledresistor);

        supplyVoltageInput = findViewById(R.id.ledresistorsupplyvoltage);
        ledVoltageInput = findViewById(R.id.ledvoltage);
        ledCurrentInput = findViewById(R.id.ledcurrent);
        resultView = findViewById(R.id.ledresistorresult);
        labelView = findViewById(R.id.ledresistorlabel);
        resistorInput = findViewById(R.id.ledresistorresistor);
        currentUnits = findViewById(R.id.ledresistoriunit);
        resistorUnits = findViewById(R.id.ledresistorrunit);
        // Two adapters: the resistor spinner lists resistance units and the current spinner lists
        // current units.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.runits,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistorUnits.setAdapter(adapter);

        ArrayAdapter<CharSequence> iAdapter = ArrayAdapter.createFromResource(this,R.array.iunits,
                android.R.layout.simple_spinner_item);
        iAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currentUnits.setAdapter(iAdapter);

        computeButton = findViewById(R.id.ledresitorcompute);
        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each condition below needs a different pattern of empty fields, so at most one
                // branch runs per click; with two or more fields empty none matches and nothing is
                // shown.
                try {
                // The empty field is the one that gets computed
                if(!supplyVoltageInput.getText().toString().equals("") &&
                        !ledVoltageInput.getText().toString().equals("") && !ledCurrentInput.getText().toString().equals("")
                        && !resistorInput.getText().toString().equals(""))
                {
                    Toast.makeText(LEDresistor.this,getString(R.string.leave_one_field_empty),Toast.LENGTH_SHORT).show();
                }
                // Only the resistor field is empty.
                if(!supplyVoltageInput.getText().toString().equals("") &&
                        !ledVoltageInput.getText().toString().equals("") && !ledCurrentInput.getText().toString().equals("")
                        && resistorInput.getText().toString().equals(""))
                {
                    computeSeriesResistance();
                }
                // Only the supply voltage field is empty.
                if(supplyVoltageInput.getText().toString().equals("") &&
                        !ledVoltageInput.getText().toString().equals("") && !ledCurrentInput.getText().toString().equals("")
                        && !resistorInput.getText().toString().equals(""))
                {
                    computeSupplyVoltage();
                }

                // Only the LED current field is empty.
                if(!supplyVoltageInput.getText().toString().equals("") &&
                        !ledVoltageInput.getText().toString().equals("") && ledCurrentInput.getText().toString().equals("")
                        && !resistorInput.getText().toString().equals(""))
                {
                    computeLedCurrent();
                }

                // Only the LED voltage field is empty.
                if(!supplyVoltageInput.getText().toString().equals("") &&
                        ledVoltageInput.getText().toString().equals("") && !ledCurrentInput.getText().toString().equals("")
                        && !resistorInput.getText().toString().equals(""))
                {
                    computeLedVoltage();
                }
                } catch (NumberFormatException e) {
                    // A parse failure in any compute method lands here, and the label and result
                    // keep their earlier text.
                    Toast.makeText(LEDresistor.this,getString(R.string.invalid_input),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
