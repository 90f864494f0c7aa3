/*
 * Computes component values and characteristics of a single-pole Sallen-Key filter from values
 * typed into an Android screen. The compute button's listener reads which mode is active (the
 * unity-gain checkbox, then the two radio options) and which text fields are filled, then calls
 * one of six compute methods. Each method parses its fields, scales them to ohms, farads or hertz
 * using the text of the matching spinner, and applies RC = 1/(2π·fc) and, for non-unity gain, A =
 * 1 + R2/R3, before writing the two result label and value pairs. checkChanged and
 * Operationselection show or hide input rows so that the visible fields match the calculation the
 * listener will choose. All state lives in the view fields bound in onCreate, which must run
 * before any handler.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

import static java.lang.Math.PI;

public class SinglepoleSallenkeyfilter extends AppCompatActivity {
    Button computeButton;
    RadioButton componentsOption,parametersOption;
    CheckBox unityGain;
    ImageView circuitImage;
    LinearLayout r2Container, r3Container, gainContainer, fcContainer;
    /**
     * Which of these fields are empty decides the calculation; a filled field is parsed as a plain
     * number in the unit chosen on its matching spinner.
     */
    EditText r1Text, r2Text,r3Text,c1Text,fcText,gainText;
    /**
     * Each spinner's selected text is matched exactly against the unit strings in the compute
     * methods, so the array resources behind them must use the same spellings.
     */
    Spinner r1Unit, r2Unit,r3Unit,c1Unit, fcUnit;
    TextView resultOneLabel, resultTwoLabel, resultOne, resultTwo,operationLabel;
    private void computeCutoff(){
        // parseDouble throws NumberFormatException on text that is not a number. Callers only
        // check that the field is non-empty, not that it parses; the click handler catches it.
        Double r1value = Double.parseDouble(r1Text.getText().toString());
        Double c1value = Double.parseDouble(c1Text.getText().toString());

        String r1U = r1Unit.getSelectedItem().toString();
        String c1U = c1Unit.getSelectedItem().toString();
        // Capacitance is scaled to farads; any unit text not listed falls to the default and is
        // treated as microfarads, so C1 is never left unscaled.
        switch (c1U){
            case "\u03bcF":c1value*=0.000001;break;
            case "nF":c1value*=0.000000001;break;
            case "pF":c1value*=0.000000000001;break;
            default:c1value*=0.000001;break;
        }
        // Resistance is scaled to ohms; with no default case, an unmatched unit leaves the typed
        // number as it is.
        switch (r1U){
            case "\u2126":r1value*=1;break;
            case "K\u2126":r1value*=1000;break;
            case "M\u2126":r1value*=1000000;break;
        }
        // Example: R1 = 10 KΩ and C1 = 100 nF give 1/(2π·10000·1e-7) ≈ 159.15 Hz. A zero R1 or C1
        // makes the divisor zero, which for doubles gives Infinity rather than an exception.
        Double cutoff = 1/(2*PI*r1value*(c1value));
        resultOneLabel.setText("Fc:");
        // Clearing the second pair keeps an earlier two-result calculation from being left on
        // screen.
        resultTwoLabel.setText(" ");
        resultOne.setText(cutoff+"Hz");
        resultTwo.setText(" ");
    }
    /**
     * Solves the same RC relation for R1 from fc and C1; the unity-gain path uses it when R1 is
     * the empty field.
     */
    private void computeR1(){
        Double fcvalue = Double.parseDouble(fcText.getText().toString());
        Double c1value = Double.parseDouble(c1Text.getText().toString());
        String c1U = c1Unit.getSelectedItem().toString();
        String fcU = fcUnit.getSelectedItem().toString();
        switch (c1U){
            case "\u03bcF":c1value*=0.000001;break;
            case "nF":c1value*=0.000000001;break;
            case "pF":c1value*=0.000000000001;break;
            default:c1value*=0.000001;break;
        }
        // Frequency is scaled to hertz; as with resistors, an unmatched unit leaves the value
        // unscaled.
        switch (fcU){
            case "Hz":fcvalue*=1;break;
            case "KHz":fcvalue*=1000;break;
            case "MHz":fcvalue*=1000000;break;
        }
        // Example: fc = 1 KHz and C1 = 100 nF give 1/(2π·1000·1e-7) ≈ 1591.5 Ω.
        Double r1=1/(2*PI*fcvalue*c1value);
        resultOneLabel.setText("R1:");
        resultTwoLabel.setText(" ");
        resultOne.setText(r1+"\u2126");
        resultTwo.setText(" ");
    }
    /**
     * Runs in the circuit-parameters mode, where R1, R2, R3 and C1 are all required; the cutoff
     * depends only on R1 and C1, while R2 and R3 set only the gain.
     */
    private void computeFcAndGain(){
        Double r1value = Double.parseDouble(r1Text.getText().toString());
        Double r2value = Double.parseDouble(r2Text.getText().toString());
        Double r3value = Double.parseDouble(r3Text.getText().toString());
        Double c1value = Double.parseDouble(c1Text.getText().toString());
        String r1U = r1Unit.getSelectedItem().toString();
        String r2U=r2Unit.getSelectedItem().toString();
        String r3U=r3Unit.getSelectedItem().toString();
        String c1U = c1Unit.getSelectedItem().toString();
        Double r1;
        Double r2;
        Double r3;
        switch (r1U){
            case "\u2126":r1value*=1;break;
            case "K\u2126":r1value*=1000;break;
            case "M\u2126":r1value*=1000000;break;
        }
        switch (r2U){
            case "\u2126":r2value*=1;break;
            case "K\u2126":r2value*=1000;break;
            case "M\u2126":r2value*=1000000;break;
        }
        switch (r3U){
            case "\u2126":r3value*=1;break;
            case "K\u2126":r3value*=1000;break;
            case "M\u2126":r3value*=1000000;break;
        }
        r1=r1value;
        r2=r2value;
        r3=r3value;
        switch (c1U) {
            case "\u03bcF":
                c1value *= 0.000001;
                break;
            case "nF":
                c1value *= 0.000000001;
                break;
            case "pF":
                c1value *= 0.000000000001;
                break;
            default:
                c1value *= 0.000001;
                break;
        }
        Double Cutoff = 1/(2*PI*r1 *c1value);
        // Example: R2 = 20 KΩ and R3 = 10 KΩ give A = 1 + 2 = 3; the gain is shown as a bare
        // number with no unit.
        Double GAIN = 1+(r2/r3);
        resultOneLabel.setText("Fc:");
        resultTwoLabel.setText("A:");
        resultOne.setText(Cutoff+"Hz");
        resultTwo.setText(String.valueOf(GAIN));

    }
    /**
     * Runs when C1 and R3 are the unknowns; C1 comes from R1 and fc, and R3 comes from R2 and the
     * target gain, which is used as typed with no unit scaling.
     */
    private void computeC1AndR3(){
        Double r2value = Double.parseDouble(r2Text.getText().toString());
        Double r1value = Double.parseDouble(r1Text.getText().toString());
        Double gainvalue = Double.parseDouble(gainText.getText().toString());
        Double fcvalue = Double.parseDouble(fcText.getText().toString());
        String fcU = fcUnit.getSelectedItem().toString();
        String r1U = r1Unit.getSelectedItem().toString();
        String r2U= r2Unit.getSelectedItem().toString();
        switch (r2U){
            case "\u2126":r2value*=1;break;
            case "K\u2126":r2value*=1000;break;
            case "M\u2126":r2value*=1000000;break;
        }
        Double r2=r2value;
        switch (r1U){
            case "\u2126":r1value*=1;break;
            case "K\u2126":r1value*=1000;break;
            case "M\u2126":r1value*=1000000;break;
        }
        Double r1=r1value;
        switch (fcU){
            case "Hz":fcvalue*=1;break;
            case "KHz":fcvalue*=1000;break;
            case "MHz":fcvalue*=1000000;break;
        }
        Double fc=fcvalue;
        resultOneLabel.setText("C1:");
        resultTwoLabel.setText("R3: ");
        // The result stays in farads with no rescaling, so a 100 nF answer prints as about
        // 1.0E-7F.
        Double c1=1/(2*PI*r1*fc);
        // Inverts A = 1 + R2/R3. Example: R2 = 10 KΩ and A = 2 give R3 = 10000 Ω. A gain of
        // exactly 1 makes the divisor zero, giving Infinity, or NaN when R2 is also 0.
        Double r3=r2/(gainvalue-1);
        resultOne.setText(c1 +"F");
        resultTwo.setText(r3+"\u2126");
    }
    /**
     * Runs when R1 and R2 are the unknowns; R1 follows from fc and C1 only, and R2 from R3 and the
     * target gain.
     */
    private void computeR1AndR2(){
        Double fcvalue = Double.parseDouble(fcText.getText().toString());
        Double c1value = Double.parseDouble(c1Text.getText().toString());
        Double gainvalue = Double.parseDouble(gainText.getText().toString());
        Double r3value = Double.parseDouble(r3Text.getText().toString());
        resultOneLabel.setText("R1:");
        resultTwoLabel.setText("R2: ");
        String fcU = fcUnit.getSelectedItem().toString();
        String c1U = c1Unit.getSelectedItem().toString();
        String r3U=r3Unit.getSelectedItem().toString();
        switch (c1U) {
            case "\u03bcF":
                c1value *= 0.000001;
                break;
            case "nF":
                c1value *= 0.000000001;
                break;
            case "pF":
                c1value *= 0.000000000001;
                break;
            default:
                c1value *= 0.000001;
                break;
        }
        switch (fcU){
            case "Hz":fcvalue*=1;break;
            case "KHz":fcvalue*=1000;break;
            case "MHz":fcvalue*=1000000;break;
        }
        Double fc=fcvalue;
        switch (r3U){
            case "\u2126":r3value*=1;break;
            case "K\u2126":r3value*=1000;break;
            case "M\u2126":r3value*=1000000;break;
        }
        Double r3 =r3value;
        Double r1=1/(2*PI*fc*c1value);
        // Example: R3 = 10 KΩ and A = 3 give R2 = 20000 Ω; a gain below 1 yields a negative value.
        Double r2=r3*(gainvalue-1);
        resultOne.setText(r1 +"\u2126");
        resultTwo.setText(r2+"\u2126");
    }
    /**
     * Solves the RC relation for C1 on the unity-gain path and prints the answer in farads without
     * rescaling.
     */
    private void computeC1(){
        Double fcvalue = Double.parseDouble(fcText.getText().toString());
        Double r1value = Double.parseDouble(r1Text.getText().toString());
        String fcU = fcUnit.getSelectedItem().toString();
        String r1U = r1Unit.getSelectedItem().toString();
        switch (fcU){
            case "Hz":fcvalue*=1;break;
            case "KHz":fcvalue*=1000;break;
            case "MHz":fcvalue*=1000000;break;
        }
        Double fc=fcvalue;
        switch (r1U){
            case "\u2126":r1value*=1;break;
            case "K\u2126":r1value*=1000;break;
            case "M\u2126":r1value*=1000000;break;
        }
        Double r1=r1value;
        Double c1=1/(2*PI*r1*fc);
        resultOneLabel.setText("C1: ");
        resultTwoLabel.setText(" ");
        resultOne.setText(c1 +"F");
        resultTwo.setText(" ");
    }
    /**
     * Chooses the calculation from which fields are empty; the click handler calls it only when at
     * least one of the six is empty. R1AndR2 needs gain, fc, C1 and R3, so an empty R1 or R2
     * selects it. C1AndR3 needs R2, gain, fc and R1, so an empty C1 or R3 selects it. If gain or
     * fc is empty, or a field from each group is empty, neither runs and the result views keep
     * what they showed.
     */
    private void dispatchCompute(){
        if (!gainText.getText().toString().equals("")){
            if (!fcText.getText().toString().equals("")){
                if (!c1Text.getText().toString().equals("")){
                    if (!r3Text.getText().toString().equals(""))
                        computeR1AndR2();
                }
            }
        }
        // This check does not depend on the one above. Both can pass only when all six fields are
        // filled, which the caller rules out, so at most one calculation writes the results.
        if (!r2Text.getText().toString().equals("")){
            if (!gainText.getText().toString().equals("")){
                if (!fcText.getText().toString().equals("")){
                    if (!r1Text.getText().toString().equals(""))
                        computeC1AndR3();

                }
            }
        }
    }

    /**
     * Switches between the two calculation modes. The components option shows the gain and fc rows
     * used by the design calculations, and the parameters option hides them because
     * computeFcAndGain derives those values. Both branches clear the result views so that answers
     * from the other mode don't remain.
     */
    public void Operationselection(View view) {
        if (componentsOption.isChecked()) {
            gainContainer.setVisibility(View.VISIBLE);
            fcContainer.setVisibility(View.VISIBLE);
            operationLabel.setText(getString(R.string.leave_r1_r2_empty_to_cal));
            resultOneLabel.setText(" ");
            resultTwoLabel.setText(" ");
            resultOne.setText(" ");
            resultTwo.setText(" ");
        }
        if (parametersOption.isChecked()){
            gainContainer.setVisibility(View.GONE);
            fcContainer.setVisibility(View.GONE);
            operationLabel.setText(getString(R.string.all_are_required));
            resultOneLabel.setText(" ");
            resultTwoLabel.setText(" ");
            resultOne.setText(" ");
            resultTwo.setText(" ");
        }
    }

    /**
     * Toggles unity-gain mode. Checking the box hides the gain, R2 and R3 rows, turns the
     * components option on and disables it, and makes the parameters option INVISIBLE, which keeps
     * its layout space. The click handler checks unityGain first, so in this mode only R1, C1 and
     * fc matter.
     */
    public void checkChanged(View view) {
        if (unityGain.isChecked()){
            circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.sallenkeyng));
            gainContainer.setVisibility(View.GONE);
            r2Container.setVisibility(View.GONE);
            r3Container.setVisibility(View.GONE);
            fcContainer.setVisibility(View.VISIBLE);
            operationLabel.setText(getString(R.string.leave_one_field_empty));
            componentsOption.setChecked(true);
            componentsOption.setEnabled(false);
            parametersOption.setVisibility(View.INVISIBLE);
        }else{
            circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.sallenkey));
            gainContainer.setVisibility(View.VISIBLE);
            r2Container.setVisibility(View.VISIBLE);
            r3Container.setVisibility(View.VISIBLE);
            fcContainer.setVisibility(View.VISIBLE);
            operationLabel.setText(getString(R.string.leave_r1_r2_empty_to_cal));
            // Unchecking re-enables the components option but leaves it checked, so the screen
            // stays in component mode until the other option is picked; results are not cleared
            // here.
            componentsOption.setEnabled(true);

            parametersOption.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singlepole_sallenkeyfilter);
        r2Container=findViewById(R.id.sksprtwocontainer);
        r3Container=findViewById(R.id.sksprthreecontainer);
        gainContainer=findViewById(R.id.skspgaincontainer);
        fcContainer=findViewById(R.id.skspfccontainer);
        r1Text=findViewById(R.id.skspronetxt);
        r2Text=findViewById(R.id.sksprtwotxt);
        r3Text=findViewById(R.id.sksprthreetxt);
        c1Text=findViewById(R.id.skspconetxt);
        fcText=findViewById(R.id.skspfctxt);
        gainText=findViewById(R.id.skspgaintxt);
        unityGain=findViewById(R.id.skspunitygain);
        circuitImage=findViewById(R.id.skspimgcontainer);
        r1Unit = findViewById(R.id.sksproneunitselection);
        r2Unit = findViewById(R.id.sksprtwounitselection);
        r3Unit = findViewById(R.id.sksprthreeunitselection);
        c1Unit = findViewById(R.id.skspconeunitselection);
        fcUnit = findViewById(R.id.skspfcunitselection);
        resultOneLabel=findViewById(R.id.skspresultonelabel);
        resultTwoLabel=findViewById(R.id.skspresulttwolabel);
        resultOne=findViewById(R.id.skspresultone);
        resultTwo=findViewById(R.id.skspresulttwo);
        TextView gainlabel=findViewById(R.id.skspgainlabel);
        TextView fclabel=findViewById(R.id.skspfclabel);
        operationLabel=findViewById(R.id.skspoperationlabel);
        componentsOption=findViewById(R.id.skspcomponentsvaluesoption);
        parametersOption=findViewById(R.id.skspcircuitparametersoption);
        computeButton=findViewById(R.id.skspcomputeb);
        resultOneLabel.setText(" ");
        resultTwoLabel.setText(" ");
        resultOne.setText(" ");
        resultTwo.setText(" ");
        ArrayAdapter<CharSequence> fcUnitAdapter = ArrayAdapter.createFromResource(this,
                R.array.funits,android.R.layout.simple_spinner_item);
        fcUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fcUnit.setAdapter(fcUnitAdapter);
        ArrayAdapter<CharSequence> runitsAdapter = ArrayAdapter.createFromResource(this,
                R.array.runits,android.R.layout.simple_spinner_item);
        runitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        r1Unit.setAdapter(runitsAdapter);
        // The three resistor spinners share one adapter; each spinner still keeps its own
        // selection.
        r2Unit.setAdapter(runitsAdapter);
        r3Unit.setAdapter(runitsAdapter);
        ArrayAdapter<CharSequence> cunitsAdapter = ArrayAdapter.createFromResource(this,
                R.array.cunits,android.R.layout.simple_spinner_item);
        cunitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        c1Unit.setAdapter(cunitsAdapter);
        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Modes are checked in a fixed order: unity gain first, since it overrides the
                // radio options, then the parameters mode when the components option is unchecked,
                // and otherwise the components mode.
                try {
                if (unityGain.isChecked()){
                // In unity-gain mode one of C1, fc and R1 must be empty; with all three filled,
                // the user is told to leave one empty.
                if (!c1Text.getText().toString().equals("")
                        && !fcText.getText().toString().equals("")
                        && !r1Text.getText().toString().equals("")) {
                    Toast.makeText(SinglepoleSallenkeyfilter.this, getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();
                }
                else {
                    // These three pair checks don't depend on each other. With exactly one field
                    // empty, only one pair is complete, so one result is computed. With two or
                    // more empty, none runs and the screen doesn't change.
                    if (!c1Text.getText().toString().equals("")) {
                        if (!fcText.getText().toString().equals("")) {
                            computeR1();
                        }
                    }
                    if (!fcText.getText().toString().equals("")) {
                        if (!r1Text.getText().toString().equals("")) {
                            computeC1();
                        }
                    }
                    if (!r1Text.getText().toString().equals("")) {
                        if (!c1Text.getText().toString().equals("")) {
                            computeCutoff();
                        }
                    }
                }
            }else if (!componentsOption.isChecked()){
                // Parameters mode needs all four of C1, R3, R1 and R2, and the nested checks show
                // the same message whichever one is missing. Gain and fc are hidden in this mode
                // and ignored.
                if (!c1Text.getText().toString().equals("")) {
                    if (!r3Text.getText().toString().equals("")) {
                        if (!r1Text.getText().toString().equals("")) {
                            if (!r2Text.getText().toString().equals("")) {
                                computeFcAndGain();
                            }else
                                Toast.makeText(SinglepoleSallenkeyfilter.this, getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();

                        }else
                            Toast.makeText(SinglepoleSallenkeyfilter.this, getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();

                    }else
                        Toast.makeText(SinglepoleSallenkeyfilter.this, getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();

                }else
                    Toast.makeText(SinglepoleSallenkeyfilter.this, getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();

            }else{
                    // Components mode: with all six fields filled there is nothing to solve, so
                    // the user is asked to empty one; any empty field passes the choice to
                    // dispatchCompute.
                    if (!gainText.getText().toString().equals("")) {
                        if (!fcText.getText().toString().equals("")) {
                            if (!c1Text.getText().toString().equals("")) {
                                if (!r3Text.getText().toString().equals("")) {
                                    if (!r1Text.getText().toString().equals("")) {
                                        if (!r2Text.getText().toString().equals("")){
                                            Toast.makeText(SinglepoleSallenkeyfilter.this, getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();
                                        }
                                        else
                                            dispatchCompute();
                                    }else
                                        dispatchCompute();

                                }
                                else
                                    dispatchCompute();

                            }
                            else
                                dispatchCompute();

                        }
                        else
                            dispatchCompute();

                    }
                    else
                        dispatchCompute();

            }
                } catch (NumberFormatException e) {
                    // Each compute method parses all of its inputs before setting any text, so a
                    // filled field that is not a valid number stops the calculation before it
                    // writes any result.
                    Toast.makeText(SinglepoleSallenkeyfilter.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
