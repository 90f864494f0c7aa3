package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public class AstableTimer extends AppCompatActivity
{
    Spinner r1UnitsSpinner;
    Spinner r2UnitsSpinner;
    Spinner cUnitsSpinner;
    Spinner fUnitsSpinner;
    double resistorOne;
    double resistorTwo;
    double capacitance;
    private double frequency;
    private double dutyCycle;
    RadioButton r1r2Option;
    RadioButton frequencyDutyOption;
    LinearLayout r1Container;
    LinearLayout r2Container;
    LinearLayout cContainer;
    LinearLayout fContainer;
    LinearLayout dContainer;
    private EditText r1Edit;
    private EditText r2Edit;
    private EditText capacitorEdit;
    private EditText frequencyEdit;
    private EditText dutyEdit;
    private TextView lowTimeText;
    private TextView highTimeText;
    private Button computeButton;
    private TextView frequencyText;
    private TextView dutyText;

    /**
     * Works back from frequency, duty cycle in percent and capacitance in base units to R1 and R2,
     * and shows them in the two views that otherwise show frequency and duty.
     */
    private void computeResistors(Double capacitor, Double dutyCycle, Double frequency) {
       // duty converted to fraction [D =(R1 + R2)/(R1+2R2)]
        double dutyFraction = dutyCycle / 100;
        //R1=[2D-1]*1.44/f*C
        double r1 = ((2 * dutyFraction) - 1) / (frequency * capacitor) * 1.44;
        //R2 = (1-D)*1.44/f*C
        double r2 = (1-dutyFraction)/(frequency*capacitor)*1.44;
        //set the values of R1 and R2 to the text views
        frequencyText.setText("R1:"+ String.valueOf(r1)+"\u2126");
        dutyText.setText("R2:"+ String .valueOf(r2)+"\u2126");

    }

    /**
     * Takes resistances in ohms and capacitance in farads, and sets the duty cycle and frequency
     * fields, which the click handler reads straight after this call.
     */
    public void computeTimes(double r1, double r2, double capacitor) {
        //compute the time when the output low (capacitor is discharging)
        double tLow = 0.693 * r2 * capacitor;
        //compute the time when the output high ( it is charging through R1 and R2)
        double thigh =  0.693 * (r1 + r2) * capacitor;
        //compute the period
        double tper = thigh + tLow;
        //compute the duty cycle in percentage and frequency in hz
        dutyCycle = thigh / tper * 100;
        frequency = 1 / tper;
        //display the time high and time low
        lowTimeText.setText("T low:"+ String.valueOf(tLow)+"S");
        highTimeText.setText("T high"+ String.valueOf(thigh)+"S");

    }

    /**
     * Click handler for the two radio buttons. The frequency/duty option shows the R1/R2 inputs,
     * and the R1/R2 option shows the frequency/duty inputs; the compute handler follows the same
     * pairing.
     */
    public void astableOptration(View view) {
        if(frequencyDutyOption.isChecked())
        {
            fContainer.setVisibility(View.GONE);
            dContainer.setVisibility(View.GONE);
            r1Container.setVisibility(View.VISIBLE);
            r2Container.setVisibility(View.VISIBLE);

        }
        else if(r1r2Option.isChecked())
        {
            fContainer.setVisibility(View.VISIBLE);
            dContainer.setVisibility(View.VISIBLE);
            r1Container.setVisibility(View.GONE);
            r2Container.setVisibility(View.GONE);

        }else{
            return;
        }
        cContainer.setVisibility(View.VISIBLE);
        // Old times are cleared because they no longer match the inputs now shown.
        lowTimeText.setText("");
        highTimeText.setText("");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astable_timer);
        //linear layout containing r1input
        r1Container = findViewById(R.id.astabler1container);
        //linear layout containing r2
        r2Container = findViewById(R.id.astabler2container);
        //linear layout containing capacitor
        cContainer = findViewById(R.id.astableccontainer);
        //linear layout containing frequency input
        fContainer = findViewById(R.id.astablerfcontainer);
        //linear layout containing duty cycle inout
        dContainer = findViewById(R.id.astabledcontainer);
        //spinner for selecting r1 units
        r1UnitsSpinner=findViewById(R.id.astabletimerr1units);
        //spinner for selecting r2 units
        r2UnitsSpinner=findViewById(R.id.astabletimerr2units);
        //spinner for selecting c units
        cUnitsSpinner=findViewById(R.id.astabletimercunits);
        //spinner for selecting frequency units
        fUnitsSpinner=findViewById(R.id.astabletimerfunits);
        //radio button for selecting input either r1 and r2 or frequency and duty cycle
        r1r2Option=findViewById(R.id.astabler1r2option);
        frequencyDutyOption=findViewById(R.id.astablefdoptions);

        //high time text view
        highTimeText=findViewById(R.id.thigh);
        //low time text view
        lowTimeText=findViewById(R.id.tlow);
        //input field for frequency
        frequencyEdit=findViewById(R.id.astablefrequencyedit);
        // input text for duty cycle
        dutyEdit=findViewById(R.id.astabledutyedit);
        //input text for r1
        r1Edit =findViewById(R.id.timerrone);
        //input text for r2
        r2Edit=findViewById(R.id.timerrtwo);
        //compute button
        computeButton =findViewById(R.id.computeftimer);
        //r1 text view
        frequencyText=findViewById(R.id.frequencytext);
        //r2 text view
        dutyText=findViewById(R.id.dutycycle);
        //input text for capacitance
        capacitorEdit=findViewById(R.id.capacitoredit);
        //r1 units for spinner
        ArrayAdapter<CharSequence> resistorUnitsAdapter = ArrayAdapter.createFromResource(this,R.array.runits, android.R.layout.simple_spinner_item);
        //set dropdown layout style
        resistorUnitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //append units to spinner
        r1UnitsSpinner.setAdapter(resistorUnitsAdapter);
        // Both resistor spinners share one adapter, so they always list the same units.
        r2UnitsSpinner.setAdapter(resistorUnitsAdapter);
        //capacitor units for spinner
        ArrayAdapter<CharSequence> capacitorUnitsAdapter = ArrayAdapter.createFromResource(this, R.array.cunits, android.R.layout.simple_spinner_item);
        //set dropdown layout style
        capacitorUnitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //append units to spinner
        cUnitsSpinner.setAdapter(capacitorUnitsAdapter);
        //frequency units for spinner
        ArrayAdapter<CharSequence> frequencyUnitsAdapter = ArrayAdapter.createFromResource(this, R.array.funits, android.R.layout.simple_spinner_item);
        //set dropdown layout style
        frequencyUnitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //append units to spinner
        fUnitsSpinner.setAdapter(frequencyUnitsAdapter);

        //start with the resistor inputs shown
        frequencyDutyOption.isChecked();
        fContainer.setVisibility(View.GONE);
        dContainer.setVisibility(View.GONE);
        r1Container.setVisibility(View.VISIBLE);
        r2Container.setVisibility(View.VISIBLE);
        cContainer.setVisibility(View.VISIBLE);

        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                // This branch is taken when the R1/R2 inputs are visible, as set in
                // astableOptration.
                if (frequencyDutyOption.isChecked()) {
                    if (!r1Edit.getText().toString().equals("") && !r2Edit.getText().toString().equals("") && !capacitorEdit.getText().toString().equals("")) {
                        resistorOne = Double.parseDouble(r1Edit.getText().toString());
                        resistorTwo = Double.parseDouble(r2Edit.getText().toString());
                        capacitance = Double.parseDouble(capacitorEdit.getText().toString());
                        //get the selected spinner units
                        final String r1Unit = r1UnitsSpinner.getSelectedItem().toString();
                        final String r2Unit = r2UnitsSpinner.getSelectedItem().toString();
                        final String cUnit = cUnitsSpinner.getSelectedItem().toString();

                        //compare the selected unit from the list to multiply appropriately
                        switch (r1Unit) {
                            case "\u2126":
                                resistorOne *= 1;
                                break;
                            case "K\u2126":
                                resistorOne *= 1000;
                                break;
                            // For megaohms the multiplier is 1e6, and falling through to the
                            // default multiplies by 1, so the value is unchanged.
                            case "M\u2126":
                                resistorOne *= 1000000;
                            default:
                                resistorOne *= 1;
                        }
                        switch (r2Unit) {
                            case "\u2126":
                                resistorTwo *= 1;
                                break;
                            case "K\u2126":
                                resistorTwo *= 1000;
                                break;
                            case "M\u2126":
                                resistorTwo *= 1000000;
                            default:
                                resistorTwo *= 1;

                        }
                        switch (cUnit) {
                            case "\u03bcF":
                                capacitance *= 1e-6;
                                break;
                            case "nF":
                                capacitance *= 1e-9;
                                break;
                            case "pF":
                                capacitance *= 1e-12;
                                break;
                            // An unmatched capacitor unit is treated as microfarads.
                            default:
                                capacitance *= 1e-6;
                        }
                        computeTimes(resistorOne, resistorTwo, capacitance);
                        // Reads the fields that computeTimes has just set.
                        frequencyText.setText("F:" + String.valueOf(frequency) + "Hz");
                        dutyText.setText("D:" + String.valueOf(dutyCycle) + "%");


                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.please_enter_correct_values), Toast.LENGTH_SHORT).show();



                    }
                } else if (r1r2Option.isChecked()) {
                    if (dutyEdit.getText().toString().equals("") || frequencyEdit.getText().toString().equals("") || capacitorEdit.getText().toString().equals("")) {
                        Toast.makeText(AstableTimer.this, getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();
                    } else if (!dutyEdit.getText().toString().equals("") && !frequencyEdit.getText().toString().equals("") && !capacitorEdit.getText().toString().equals("")) {
                        // The duty cycle is entered in percent; computeResistors divides it by
                        // 100.
                        Double duty = Double.parseDouble(dutyEdit.getText().toString()); // duty cycle
                        Double f = Double.parseDouble(frequencyEdit.getText().toString());//input text for frequency
                        Double c = Double.parseDouble(capacitorEdit.getText().toString());//input text for capactance
                        //get the selected spinner units
                        final String fUnit = fUnitsSpinner.getSelectedItem().toString();
                        final String cUnit = cUnitsSpinner.getSelectedItem().toString();
                        //compare the selected unit from the list to multiply appropriately
                        switch (fUnit) {
                            case "Hz":
                                f *= 1;
                                break;
                            case "KHz":
                                f *= 1000;
                                break;
                            case "MHz":
                                f *= 1000000;
                            default:
                                f *= 1;
                        }
                        switch (cUnit) {
                            case "\u03bcF":
                                c *= 1e-6;
                                break;
                            case "nF":
                                c *= 1e-9;
                                break;
                            case "pF":
                                c *= 1e-12;
                                break;
                            default:
                                c *= 1e-6;
                        }
                        computeResistors(c, duty, f);

                    }
                }
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), getString(R.string.please_enter_correct_values), Toast.LENGTH_SHORT).show();
                }


            }
        });


    }
}
