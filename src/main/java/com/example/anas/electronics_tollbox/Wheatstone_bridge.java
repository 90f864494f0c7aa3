/*
 * Works a Wheatstone bridge in one of two modes chosen by radio buttons. One mode finds the
 * unknown arm from three known resistors at balance; the other finds the voltage between the two
 * midpoints from four resistors and a supply voltage. The two mode helpers set which input rows
 * are visible, swap the diagram, and reset the label and result. onClick reads rxOption to decide
 * which inputs to parse, scales each resistance by its spinner unit, and passes them to one of two
 * formula methods.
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

public class Wheatstone_bridge extends AppCompatActivity implements View.OnClickListener{
    /**
     * rxInput holds the fourth resistor in output-voltage mode, and its value is scaled by
     * r4Units.
     */
    EditText r1Input,r2Input,r3Input,vinInput,rxInput;
    Spinner r1Units, r2Units, r3Units, r4Units;
    TextView resultText,labelText;
    Button computeButton;
    ImageView diagramView;
    /**
     * These containers hold the fourth-resistor and supply-voltage rows. They are hidden in
     * unknown-resistance mode and shown in output-voltage mode.
     */
    LinearLayout rxContainer,voutContainer;
    /**
     * rxOption's checked state is the only mode flag. onClick and onRestoreInstanceState both read
     * it, and no separate field records the mode.
     */
    RadioButton rxOption;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wheatstone_bridge);


        //assign views
        r1Units = findViewById(R.id.wheatstoner1units);
        r2Units = findViewById(R.id.wheatstoner2units);
        r3Units = findViewById(R.id.wheatstoner3units);
        r4Units = findViewById(R.id.wheatstoner4units);
        diagramView = findViewById(R.id.whearstoneimgcontainer);
        r1Input = findViewById(R.id.wheatstoneronetxt);
        r2Input = findViewById(R.id.wheatstonertwotxt);
        r3Input = findViewById(R.id.wheatstonerthreetxt);
        rxInput = findViewById(R.id.wheatstonerxtxt);
        vinInput = findViewById(R.id.wheatstonevintxt);
        TextView rx_label = findViewById(R.id.wheatstonerxlabel);
        TextView vin_label = findViewById(R.id.wheatstonebridgevinlabel);
        resultText = findViewById(R.id.wheatstoneresult);
        computeButton = findViewById(R.id.wheatstonecomputeb);
        labelText = findViewById(R.id.wheatstonelabel);
        rxContainer = findViewById(R.id.wheatstonebridgerxcontainer);
        voutContainer = findViewById(R.id.wheatstonebridgevincontainer);
        rxOption = findViewById(R.id.wheatstonerxoption);
        RadioButton voutOption = findViewById(R.id.wheatstonevoutoption);
        // Runs before any saved state is restored, so every fresh or recreated screen starts in
        // unknown-resistance mode; onRestoreInstanceState switches it back if the other button was
        // checked.
        showRxMode();
        computeButton.setOnClickListener(this);

        // Create an ArrayAdapter using the string array and a default list layout
        ArrayAdapter<CharSequence> runits_adapter = ArrayAdapter.createFromResource(this,
                R.array.runits, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        runits_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        r1Units.setAdapter(runits_adapter);
        r2Units.setAdapter(runits_adapter);
        r3Units.setAdapter(runits_adapter);
        r4Units.setAdapter(runits_adapter);

    }

    /**
     * At balance R2/R1 = Rx/R3, so Rx = R2·R3/R1. Example: R1 = 1000, R2 = 2000, R3 = 500 gives
     * 2000·500/1000 = 1000.0. An R1 of 0 yields Infinity.
     */
    private Double computeUnknownResistance(Double r1, Double r2, Double r3)
    {
        //balanced bridge
        //(r2 / r1) = (rx / r3)
        return(r2*r3)/(r1);
    }
    /**
     * Treats each leg as a divider: vr2 is the voltage across R2 in the R1–R2 leg and vr4 the
     * voltage across R4 in the R3–R4 leg. Their difference is negative when the R4 side is higher.
     * Example: Vin = 10 and R1 = R2 = 1000 give 5; R3 = 1000 and R4 = 3000 give 7.5; the output is
     * −2.5.
     */
    private Double computeBridgeOutput(Double r1, Double r2, Double r3, Double r4, Double vin)
    {

        double vr2 = vin*(r2/(r1+r2));
        double vr4 = vin*(r4/(r3+r4));
        //vout=vr2-vr4
        return vr2 - vr4;
    }


    private void showRxMode(){
        // GONE removes the rows from the layout entirely, and clearing resultText keeps a value
        // from the other mode from appearing under the new label.
        rxContainer.setVisibility(View.GONE);
        voutContainer.setVisibility(View.GONE);
        diagramView.setImageDrawable(getResources().getDrawable(R.drawable.wheatstonewithrx));
        labelText.setText("R?:");
        resultText.setText("");

    }

    private void showVoutMode(){
        // Shows the fourth-resistor and supply rows that onClick requires in this mode, and clears
        // any unknown-resistance result.
        rxContainer.setVisibility(View.VISIBLE);
        voutContainer.setVisibility(View.VISIBLE);
        diagramView.setImageDrawable(getResources().getDrawable(R.drawable.wheatstonewithvout));
        labelText.setText("Vout:");
        resultText.setText("");

    }

    /**
     * The radio buttons come back checked as they were; output voltage mode then shows its rows.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onCreate has just forced unknown-resistance mode, so the restored radio state is checked
        // here to bring the rows, diagram and label back in line.
        if (!rxOption.isChecked())
            showVoutMode();
    }

    /**
     * Acts only when the clicked button ends up checked and picks the mode by the view's id; any
     * other id does nothing.
     */
    public void onRadioButtonClicked(View view) {

        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.wheatstonerxoption:
                if (checked)
                    showRxMode();
                break;
            case R.id.wheatstonevoutoption:
                if (checked)
                    showVoutMode();
                break;
        }
    }
    @Override
    public void onClick(View v) {
        try {
        // The mode is read at click time, so anything typed into the hidden rows is ignored in
        // unknown-resistance mode.
        if(rxOption.isChecked()){
            // An empty required field returns without a toast, and the last result stays on
            // screen.
            if(r1Input.getText().toString().equals("") || r2Input.getText().toString().equals("") || r3Input.getText().toString().equals(""))
            {
                return;
            }
            //getting parametres from edit texts
            Double r1,r2,r3;
            // Throws NumberFormatException on input that is not a number, shown by the catch below.
            r1 = Double.parseDouble(r1Input.getText().toString());
            r2 = Double.parseDouble(r2Input.getText().toString());
            r3 = Double.parseDouble(r3Input.getText().toString());

            //getting units from spinners
            String runit1,runit2,runit3,runit4;
            runit1= r1Units.getSelectedItem().toString();
            runit2= r2Units.getSelectedItem().toString();
            runit3= r3Units.getSelectedItem().toString();
            runit4= r4Units.getSelectedItem().toString();
            //comparing units and converting them
            switch (runit1)
            {
                // Each spinner's text sets the multiplier: the ohm sign alone gives 1, with K
                // gives 1000, with M gives 1E06, and any other text is treated as ohms.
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
            switch (runit3)
            {
                case "\u2126":
                    r3=r3*1;
                    break;
                case "K\u2126":
                    r3=r3*1000.0;
                    break;
                case "M\u2126":
                    r3=r3*1E06;
                    break;
                default:
                    r3=r3*1;
                    break;
            }
            //computing
            Double result = computeUnknownResistance(r1,r2,r3);
            // The value is in plain ohms; the "R?:" label was already set by showRxMode and is not
            // rewritten here.
            resultText.setText(String.valueOf(result) + "\u2126");
        }
        else{
            // Output-voltage mode needs all five fields, including the fourth resistor and the
            // supply voltage.
            if(r1Input.getText().toString().equals("") || r2Input.getText().toString().equals("") || r3Input.getText().toString().equals("") ||rxInput.getText().toString().equals("") || vinInput.getText().toString().equals(""))
            {
                return;
            }
            //getting parametres from edit texts
            Double r1,r2,r3,rx,vin;
            r1=Double.parseDouble(r1Input.getText().toString());
            r2=Double.parseDouble(r2Input.getText().toString());
            r3=Double.parseDouble(r3Input.getText().toString());
            // The rx value becomes the fourth resistor of the bridge passed to
            // computeBridgeOutput.
            rx=Double.parseDouble(rxInput.getText().toString());
            vin=Double.parseDouble(vinInput.getText().toString());

            //getting units from spinners
            String runit1,runit2,runit3,runit4;
            runit1= r1Units.getSelectedItem().toString();
            runit2= r2Units.getSelectedItem().toString();
            runit3= r3Units.getSelectedItem().toString();
            runit4= r4Units.getSelectedItem().toString();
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
            switch (runit3)
            {
                case "\u2126":
                    r3=r3*1;
                    break;
                case "K\u2126":
                    r3=r3*1000.0;
                    break;
                case "M\u2126":
                    r3=r3*1E06;
                    break;
                default:
                    r3=r3*1;
                    break;
            }
            // The fourth spinner's unit applies to rx, the bridge's fourth arm.
            switch (runit4)
            {
                case "\u2126":
                    rx=rx*1;
                    break;
                case "K\u2126":
                    rx=rx*1000.0;
                    break;
                case "M\u2126":
                    rx=rx*1E06;
                    break;
                default:
                    rx=rx*1;
                    break;
            }
            //computing
            Double result = computeBridgeOutput(r1,r2,r3,rx,vin);
            // Vin is used unscaled, so the output has the same unit as the supply value typed in;
            // the "Vout:" label comes from showVoutMode.
            resultText.setText(String.valueOf(result) + "V");
        }
        } catch (NumberFormatException e) {
            // Catches parse failures from either mode, and the result text keeps its previous
            // value.
            Toast.makeText(this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
        }
    }
}
