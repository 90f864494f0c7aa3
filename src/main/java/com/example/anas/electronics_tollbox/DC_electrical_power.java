/*
 * Computes one unknown of a DC power relation from the other two, using three separate
 * calculators: power, voltage and resistance; power, current and resistance; and power, current
 * and voltage. A radio button shows one calculator's card and swaps the diagram image. All compute
 * buttons share the activity's single click handler. That handler checks which of the pressed
 * calculator's fields are empty and uses the pattern to pick a private compute method. Each
 * compute method parses its two inputs, applies its formula and writes a label and a result with a
 * unit into that calculator's own text views.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.saulawa.anas.electronics_tollbox.R;

/**
 * Serves as the click listener for all three compute buttons, so onClick tells them apart by view
 * id.
 */
public class DC_electrical_power extends AppCompatActivity implements View.OnClickListener {

    /**
     * Diagram whose drawable follows the selected calculator.
     */
    ImageView resistorPowerImage;

    /**
     * Views of the calculator relating power, voltage and resistance; the label names the solved
     * quantity and the result shows its value with a unit.
     */
    EditText pvrVoltageInput;
    EditText pvrPowerInput;
    EditText pvrResistanceInput;
    TextView pvrLabel;
    TextView pvrResult;
    Button pvrComputeButton;

    /**
     * Views of the calculator relating power, current and resistance, used in the same way as the
     * group above.
     */
    EditText pirCurrentInput;
    EditText pirPowerInput;
    EditText pirResistanceInput;
    TextView pirLabel;
    TextView pirResult;
    Button pirComputeButton;

    /**
     * Views of the calculator relating power, current and voltage.
     */
    EditText pivCurrentInput;
    EditText pivVoltageInput;
    EditText pivPowerInput;
    TextView pivLabel;
    TextView pivResult;
    Button pivComputeButton;

    /**
     * Cards holding each calculator's views; a click on one of the three known radio ids leaves
     * exactly one of them visible.
     */
    CardView pvrContainer;
    CardView pirContainer;
    CardView pivContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dc_electrical_power);

        // All views are looked up after setContentView, so the layout must define every id below
        // or the later calls fail.
        resistorPowerImage=findViewById(R.id.resistorpowerimgcontainer);
        pivContainer=findViewById(R.id.pivcontainer);
        pirContainer=findViewById(R.id.pircontainer);
        pvrContainer=findViewById(R.id.pvrcontainer);

        //pvr
       pvrResistanceInput=findViewById(R.id.pvrr);
        pvrVoltageInput=findViewById(R.id.pvrv);
        pvrPowerInput=findViewById(R.id.pvrp);
        pvrLabel=findViewById(R.id.pvrlabel);
       pvrResult=findViewById(R.id.pvrresult);
        pvrComputeButton=findViewById(R.id.computepvr);

        //pir
        pirCurrentInput=findViewById(R.id.piri);
        pirPowerInput=findViewById(R.id.pirp);
        pirResistanceInput=findViewById(R.id.pirr);
        pirLabel=findViewById(R.id.pirlabel);
        pirResult=findViewById(R.id.pirresult);
        pirComputeButton=findViewById(R.id.computepir);

        //piv
        pivCurrentInput=findViewById(R.id.resistorpowercurrentpiv);
        pivVoltageInput=findViewById(R.id.resistorpowervoltagepiv);
        pivPowerInput=findViewById(R.id.resistorpowerpoweriv);
        pivLabel=findViewById(R.id.pivlabel);
        pivResult=findViewById(R.id.pivresult);
        pivComputeButton=findViewById(R.id.computepiv);

        // One listener object serves all three buttons. The code sets no initial card visibility,
        // so the layout's values hold until a radio button is clicked.
        pivComputeButton.setOnClickListener(this);
        pirComputeButton.setOnClickListener(this);
        pvrComputeButton.setOnClickListener(this);
    }



    /**
     * Switches calculators by the clicked view's id. The view is cast to RadioButton, so only
     * radio buttons may be routed here. The image changes only when the button ends up checked,
     * but card visibility changes on every click. Ids other than the three cases change nothing.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked=((RadioButton) view).isChecked();

        switch (view.getId()){
            case R.id.pir:
                if (checked){
                    resistorPowerImage.setImageDrawable(getResources().getDrawable(R.drawable.pirv2));
                }
                pivContainer.setVisibility(View.GONE);
                pirContainer.setVisibility(View.VISIBLE);
                pvrContainer.setVisibility(View.GONE);
                break;

            case R.id.piv:
                if (checked){
                    resistorPowerImage.setImageDrawable(getResources().getDrawable(R.drawable.pivv2));
                }
                pivContainer.setVisibility(View.VISIBLE);
                pirContainer.setVisibility(View.GONE);
                pvrContainer.setVisibility(View.GONE);
                break;

            case R.id.pvr:
                if (checked){
                    resistorPowerImage.setImageDrawable(getResources().getDrawable(R.drawable.pvrv2));
                }
                pivContainer.setVisibility(View.GONE);
                pirContainer.setVisibility(View.GONE);
                pvrContainer.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void onClick(View view) {

        try {
        // The five tests in each block are mutually exclusive, so a click gives at most one
        // message or one computation. With exactly one field filled none of them matches and the
        // click shows nothing. A field holding only spaces counts as filled here and then fails in
        // parseDouble.
        if (view.getId() == R.id.computepiv){

            // With all three fields filled there is nothing to solve, so only a hint is shown;
            // none of the compute conditions below can match.
            if (!pivPowerInput.getText().toString().equals("") && !pivVoltageInput.getText().toString().equals("") && !pivCurrentInput.getText().toString().equals("")){
                Toast.makeText(this, getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();
            }

            // With all three fields empty, a hint is shown and nothing is computed.
            if (pivPowerInput.getText().toString().equals("") && pivVoltageInput.getText().toString().equals("") && pivCurrentInput.getText().toString().equals("")){
                Toast.makeText(this, getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();
            }

            // Non-numeric text such as "." or "-" passes the emptiness checks, and the
            // NumberFormatException it raises inside the compute method is caught below.
            if (pivPowerInput.getText().toString().equals("") && !pivVoltageInput.getText().toString().equals("") && !pivCurrentInput.getText().toString().equals("")){
                //compute power
                computePivPower();
            }

            if (!pivPowerInput.getText().toString().equals("") && !pivVoltageInput.getText().toString().equals("") && pivCurrentInput.getText().toString().equals("")){
                //compute current
                computePivCurrent();
            }

            if (!pivPowerInput.getText().toString().equals("") && pivVoltageInput.getText().toString().equals("") && !pivCurrentInput.getText().toString().equals("")){
                //compute voltage
                computePivVoltage();
            }
        }

        // Same empty-field dispatch for the power, current and resistance calculator.
        if (view.getId() == R.id.computepir){

            if (!pirPowerInput.getText().toString().equals("") && !pirCurrentInput.getText().toString().equals("") && !pirResistanceInput.getText().toString().equals("")){
               Toast.makeText(this, getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();
            }

            if (pirPowerInput.getText().toString().equals("") && pirCurrentInput.getText().toString().equals("") && pirResistanceInput.getText().toString().equals("")){
                Toast.makeText(this, getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();
            }

            if (pirPowerInput.getText().toString().equals("") && !pirResistanceInput.getText().toString().equals("") && !pirCurrentInput.getText().toString().equals("")){
                //compute power
                computePirPower();
            }

            if (!pirPowerInput.getText().toString().equals("") && pirResistanceInput.getText().toString().equals("") && !pirCurrentInput.getText().toString().equals("")){
                //compute resistance
                computePirResistance();
            }

            if (!pirPowerInput.getText().toString().equals("") && !pirResistanceInput.getText().toString().equals("") && pirCurrentInput.getText().toString().equals("")){
                //compute current
                computePirCurrent();
            }
        }

        // Same empty-field dispatch for the power, voltage and resistance calculator.
        if (view.getId() == R.id.computepvr){

            if (!pvrPowerInput.getText().toString().equals("") && !pvrVoltageInput.getText().toString().equals("") && !pvrResistanceInput.getText().toString().equals("")){
                Toast.makeText(this, getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();
            }

            if (pvrPowerInput.getText().toString().equals("") && pvrVoltageInput.getText().toString().equals("") && pvrResistanceInput.getText().toString().equals("")){
                Toast.makeText(this, getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();
            }

            if (pvrPowerInput.getText().toString().equals("") && !pvrVoltageInput.getText().toString().equals("") && !pvrResistanceInput.getText().toString().equals("")){
                //compute power
                computePvrPower();
            }

            if (!pvrPowerInput.getText().toString().equals("") && pvrVoltageInput.getText().toString().equals("") && !pvrResistanceInput.getText().toString().equals("")){
                //compute voltage
                computePvrVoltage();
            }

            if (!pvrPowerInput.getText().toString().equals("") && !pvrVoltageInput.getText().toString().equals("") && pvrResistanceInput.getText().toString().equals("")){
                //compute resistance
                computePvrResistance();
            }
        }
        } catch (NumberFormatException e) {
            // Any parse failure in the three blocks lands here, and the result views keep their
            // previous text.
            Toast.makeText(this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Solves P = V²/R. Example: 12 V across 6 Ω gives 144/6 = 24.0W. R of zero gives Infinity, or
     * NaN when V is also zero, and either is printed as text.
     */
    private void computePvrPower() {
        double R=Double.parseDouble(pvrResistanceInput.getText().toString());
        double V=Double.parseDouble(pvrVoltageInput.getText().toString());
        double P=Math.pow(V, 2)/R;
        pvrLabel.setText("P: ");
        // String.valueOf prints the full double, so 1/3 would show as 0.3333333333333333W.
        pvrResult.setText(String.valueOf(P)+"W");
    }

    /**
     * R = V²/P; 12 V at 24 W gives 144/24 = 6.0Ω.
     */
    private void computePvrResistance() {
        double V=Double.parseDouble(pvrVoltageInput.getText().toString());
        double P=Double.parseDouble(pvrPowerInput.getText().toString());
        double R=Math.pow(V, 2)/P;
        pvrLabel.setText("R: ");
        pvrResult.setText(String.valueOf(R)+"\u2126");
    }

    /**
     * V = √(P·R); 24 W and 6 Ω give √144 = 12.0V. A negative product gives NaN.
     */
    private void computePvrVoltage() {
        double R=Double.parseDouble(pvrResistanceInput.getText().toString());
        double P=Double.parseDouble(pvrPowerInput.getText().toString());
        double V=Math.sqrt(P*R);
        pvrLabel.setText("V: ");
        pvrResult.setText(String.valueOf(V)+"V");
    }

    /**
     * I = √(P/R); 8 W in 2 Ω gives √4 = 2.0A.
     */
    private void computePirCurrent() {
        double P=Double.parseDouble(pirPowerInput.getText().toString());
        double R=Double.parseDouble(pirResistanceInput.getText().toString());
       double I=Math.sqrt(P/R);
        pirLabel.setText("I:");
        pirResult.setText(String.valueOf(I)+"A");
    }

    /**
     * P = I²·R; 2 A through 2 Ω gives 4·2 = 8.0W.
     */
    private void computePirPower() {
        double I=Double.parseDouble(pirCurrentInput.getText().toString());
        double R=Double.parseDouble(pirResistanceInput.getText().toString());
        double P=Math.pow(I,2)*R;
        pirLabel.setText("P:");
        pirResult.setText(String.valueOf(P)+"W");
    }

    /**
     * R = P/I²; 8 W at 2 A gives 8/4 = 2.0Ω. Zero current divides by zero.
     */
    private void computePirResistance() {
        double P=Double.parseDouble(pirPowerInput.getText().toString());
        double I=Double.parseDouble(pirCurrentInput.getText().toString());
        double R=P/Math.pow(I,2);
        pirLabel.setText("R:");
        pirResult.setText(String.valueOf(R)+"\u2126");
    }

    /**
     * V = P/I; 24 W at 2 A gives 12.0V.
     */
    private void computePivVoltage() {
        double P=Double.parseDouble(pivPowerInput.getText().toString());
        double I=Double.parseDouble(pivCurrentInput.getText().toString());
        double V=P/I;
        pivLabel.setText("V:");
        pivResult.setText(String.valueOf(V)+"V");
    }

    /**
     * I = P/V; 24 W at 12 V gives 2.0A.
     */
    private void computePivCurrent() {
        double P=Double.parseDouble(pivPowerInput.getText().toString());
        double V=Double.parseDouble(pivVoltageInput.getText().toString());
        double I=P/V;
        pivLabel.setText("I:");
        pivResult.setText(String.valueOf(I)+"A");
    }

    /**
     * P = V·I; 12 V at 2 A gives 24.0W.
     */
    private void computePivPower() {
        double V=Double.parseDouble(pivVoltageInput.getText().toString());
        double I=Double.parseDouble(pivCurrentInput.getText().toString());
        double P=V*I;
        pivLabel.setText("P:");
        pivResult.setText(String.valueOf(P)+"W");
    }
}
