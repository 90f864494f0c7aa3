/*
 * Runs a Butterworth filter calculator screen. onCreate binds every view, gives the four frequency
 * spinners one shared unit adapter, lays out the rows for the filter-order mode and attaches the
 * one click listener that does all the computing. On each press the listener asks which radio
 * button is checked, checks that mode's fields are non-empty, parses them, scales each frequency
 * to Hz by its spinner's label and writes one number to resultText. onRadioselectionchange shows
 * or hides the row containers and relabels the pass band row to match the checked mode.
 * onRestoreInstanceState reruns it so a recreated screen shows the right rows.
 */
package com.example.anas.electronics_tollbox;

import static java.lang.Math.log10;
import static java.lang.Math.pow;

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

/**
 * Screen with three modes picked by radio button: Butterworth filter order from band edges and
 * gains, cutoff frequency from order and a band edge, or gain at a given frequency. Every frequency
 * is converted to Hz before any formula runs.
 */
public class Butterworthfilterparameterscalculator extends AppCompatActivity {
    /**
     * Text inputs read by the click listener, each parsed with Double.parseDouble; which ones are
     * read depends only on the checked radio button.
     */
    EditText stopBandGainInput;
    EditText passBandGainInput;
    EditText stopBandFrequencyInput;
    EditText passBandFrequencyInput;
    EditText specifiedFrequencyInput;
    EditText nPolesInput;
    EditText cutoffFrequencyInput;
    Button computeButton;
    /**
     * Row containers that onRadioselectionchange switches between VISIBLE and GONE; GONE also
     * drops the row's space, so only the checked mode's rows take room.
     */
    LinearLayout nPolesContainer;
    LinearLayout nPoleCutoffFrequencyContainer;
    LinearLayout specifiedFrequencyContainer;
    LinearLayout stopBandFrequencyContainer;
    LinearLayout passBandFrequencyContainer;
    LinearLayout stopBandGainContainer;
    LinearLayout passBandGainContainer;
    RadioButton nPolesOption;
    RadioButton gainOption;
    RadioButton cutoffFrequencyOption;
    /**
     * resultText receives every answer and is cleared on each mode change. The two label TextViews
     * are rewritten because the cutoff mode gives the pass band row a wider meaning.
     */
    TextView resultText;
    TextView passBandFrequencyText;
    TextView passBandGainLabel;
    /**
     * Unit pickers whose selected label decides the multiplier to Hz.
     */
    Spinner passBandFrequencyUnits;
    Spinner stopBandFrequencyUnits;
    Spinner specifiedFrequencyUnits;
    Spinner cutoffFrequencyUnits;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_butterworthfilterordercalculator);
        stopBandGainInput=findViewById(R.id.butterworthnpolesstopbgain);
        passBandGainInput=findViewById(R.id.butterworthnpolespassbgain);
        stopBandFrequencyInput=findViewById(R.id.butterworthnpolesstopbf);
        passBandFrequencyInput=findViewById(R.id.butterworthnpolespassbf);
        specifiedFrequencyInput=findViewById(R.id.butterworthnpolesspecifiedftxt);
        nPolesInput=findViewById(R.id.butterworthnpolesnpoles);
        cutoffFrequencyInput=findViewById(R.id.butterworthnpolesnpolecutofffrequency);
        nPoleCutoffFrequencyContainer=findViewById(R.id.butterworthnpolesnpolecutofffrequencycontainer);
        stopBandGainContainer=findViewById(R.id.butterworthnpolesstopbgaincontainer);
        passBandGainContainer=findViewById(R.id.butterworthnpolespassbgaincontainer);
        stopBandFrequencyContainer=findViewById(R.id.butterworthnpolesstopbfcontainer);
        passBandFrequencyContainer=findViewById(R.id.butterworthnpolespassbfcontainer);
        nPolesContainer=findViewById(R.id.butterworthnpolesnpolescontainer);
        specifiedFrequencyContainer=findViewById(R.id.butterworthnpolesspecifiedfcontainer);
        passBandGainLabel=findViewById(R.id.butterworthpassbgainlabel);
        passBandFrequencyText=findViewById(R.id.butterworthpassbf);
        nPolesOption=findViewById(R.id.butterworthnpolesoption);
        gainOption=findViewById(R.id.butterworthgainoption);
        cutoffFrequencyOption=findViewById(R.id.butterworthfcoption);
        resultText=findViewById(R.id.butterworthnpolesresult);
        passBandFrequencyUnits=findViewById(R.id.butterworthnpolespassbfunits);
        stopBandFrequencyUnits=findViewById(R.id.butterworthnpolesstopbfunits);
        specifiedFrequencyUnits=findViewById(R.id.butterworthnpolesspecifiedunits);
        cutoffFrequencyUnits=findViewById(R.id.butterworthnpolescutofffunits);
        // One adapter is built once and set on all four spinners, so they offer the same labels.
        // The switch statements below match those labels by exact string, and any label other than
        // Hz, KHz or MHz is left unscaled.
        ArrayAdapter<CharSequence> funitsAdapter = ArrayAdapter.createFromResource(this,
                R.array.funits, android.R.layout.simple_spinner_item);
        funitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        passBandFrequencyUnits.setAdapter(funitsAdapter);
        stopBandFrequencyUnits.setAdapter(funitsAdapter);
        specifiedFrequencyUnits.setAdapter(funitsAdapter);
        cutoffFrequencyUnits.setAdapter(funitsAdapter);
        computeButton=findViewById(R.id.butterworthnpolesb);
        // The starting layout matches the filter-order branch of onRadioselectionchange: band edge
        // and gain rows are shown, while the pole count, cutoff and specified frequency rows are
        // hidden.
        nPolesContainer.setVisibility(View.GONE);
        nPoleCutoffFrequencyContainer.setVisibility(View.GONE);
        nPolesContainer.setVisibility(View.GONE);
        specifiedFrequencyContainer.setVisibility(View.GONE);
        passBandFrequencyContainer.setVisibility(View.VISIBLE);
        stopBandFrequencyContainer.setVisibility(View.VISIBLE);
        stopBandGainContainer.setVisibility(View.VISIBLE);
        passBandGainContainer.setVisibility(View.VISIBLE);
        resultText.setText("");
// One listener serves all three modes; it branches on the checked radio button, not on which rows
// are visible.
computeButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // Any exception thrown in the branches ends in the invalid-input toast below, and
        // resultText keeps its previous text. This includes a NumberFormatException from text that
        // is non-empty but not a number, such as "." or a space.
        try {
            if (nPolesOption.isChecked()) {
                // Only empty text is rejected here, and each mode checks just the fields its
                // formula reads, so hidden fields from other modes may hold anything.
                if(stopBandFrequencyInput.getText().toString().equals("") || passBandFrequencyInput.getText().toString().equals("") ||
                        stopBandGainInput.getText().toString().equals("") || passBandGainInput.getText().toString().equals("")) {
                    Toast.makeText(Butterworthfilterparameterscalculator.this, getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();
                    return;
                }
                Double sbgain = Double.parseDouble(stopBandGainInput.getText().toString());
                Double pbgain = Double.parseDouble(passBandGainInput.getText().toString());
                Double sbf = Double.parseDouble(stopBandFrequencyInput.getText().toString());
                Double pbf = Double.parseDouble(passBandFrequencyInput.getText().toString());
                String pbfUnit = passBandFrequencyUnits.getSelectedItem().toString();
                String sbfUnit = stopBandFrequencyUnits.getSelectedItem().toString();
                // Both edges are scaled to Hz before their ratio is taken, so mixed units work,
                // for example 2 KHz against 500 Hz gives 2000/500 = 4. With equal units the
                // scaling cancels out.
                switch (pbfUnit) {
                    case "Hz":
                        pbf = pbf * 1;
                        break;
                    case "KHz":
                        pbf = pbf * 1000;
                        break;
                    case "MHz":
                        pbf = pbf * 1000000;
                        break;
                    default:
                        pbf = pbf * 1;
                        break;
                }
                switch (sbfUnit) {
                    case "Hz":
                        sbf = sbf * 1;
                        break;
                    case "KHz":
                        sbf = sbf * 1000;
                        break;
                    case "MHz":
                        sbf = sbf * 1000000;
                        break;
                    default:
                        sbf = sbf * 1;
                        break;
                }
                // Filter order: n = log10((10^(-Gs/10)-1)/(10^(-Gp/10)-1)) / (2*log10(ws/wp))
                Double nPoles = (log10((pow(10, (-sbgain/10))-1)/(pow(10,(-pbgain/10))-1)))/(2*log10(sbf/pbf));
                // The raw double is appended after a resource prefix with no rounding, so 7.618...
                // is shown in full.
                resultText.setText(getString(R.string.if_the_number_is_in_decimal)+nPoles);
            }
            else if (cutoffFrequencyOption.isChecked()) {
                if(nPolesInput.getText().toString().equals("") || passBandFrequencyInput.getText().toString().equals("") ||
                        passBandGainInput.getText().toString().equals("")) {
                    Toast.makeText(Butterworthfilterparameterscalculator.this, getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();
                    return;
                }
                Double nPoles = Double.parseDouble(nPolesInput.getText().toString());
                Double pbgain = Double.parseDouble(passBandGainInput.getText().toString());
                Double pbf = Double.parseDouble(passBandFrequencyInput.getText().toString());
                String pbfUnit=passBandFrequencyUnits.getSelectedItem().toString();
                switch (pbfUnit) {
                    case "Hz":
                        pbf = pbf * 1;
                        break;
                    case "KHz":
                        pbf = pbf * 1000;
                        break;
                    case "MHz":
                        pbf = pbf * 1000000;
                        break;
                    default:
                        pbf = pbf * 1;
                        break;
                }
                // Cutoff frequency: wc = wp / (10^(-Gp/10)-1)^(1/(2n))
                Double resultFrequency = pbf / pow(pow(10, (-pbgain / 10)) - 1, 1 / (2 * nPoles));
                // The answer is printed in Hz whatever units the input used.
                resultText.setText(resultFrequency + "Hz");
            } else if (gainOption.isChecked()) {
                if(nPolesInput.getText().toString().equals("") || specifiedFrequencyInput.getText().toString().equals("") ||
                        cutoffFrequencyInput.getText().toString().equals("")) {
                    Toast.makeText(Butterworthfilterparameterscalculator.this, getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();
                    return;
                }
                // This mode reads only the pole count, the specified frequency and the cutoff
                // frequency; the band edge and gain rows are hidden and ignored.
                Double nPoles = Double.parseDouble(nPolesInput.getText().toString());
                Double specifiedFrequencyInputValue = Double.parseDouble(specifiedFrequencyInput.getText().toString());
                Double cutoffFrequencyInputValue = Double.parseDouble(cutoffFrequencyInput.getText().toString());
                String cutoffFrequencyUnitString=cutoffFrequencyUnits.getSelectedItem().toString();
                String specifiedFrequencyUnitString=specifiedFrequencyUnits.getSelectedItem().toString();
                switch (cutoffFrequencyUnitString) {
                    case "Hz":
                        cutoffFrequencyInputValue = cutoffFrequencyInputValue * 1;
                        break;
                    case "KHz":
                        cutoffFrequencyInputValue = cutoffFrequencyInputValue * 1000;
                        break;
                    case "MHz":
                        cutoffFrequencyInputValue = cutoffFrequencyInputValue * 1000000;
                        break;
                    default:
                        cutoffFrequencyInputValue = cutoffFrequencyInputValue * 1;
                }
                switch (specifiedFrequencyUnitString) {
                    case "Hz":
                        specifiedFrequencyInputValue = specifiedFrequencyInputValue * 1;
                        break;
                    case "KHz":
                        specifiedFrequencyInputValue = specifiedFrequencyInputValue * 1000;
                        break;
                    case "MHz":
                        specifiedFrequencyInputValue = specifiedFrequencyInputValue * 1000000;
                        break;
                    default:
                        cutoffFrequencyInputValue = cutoffFrequencyInputValue * 1;
                        break;
                }
                // Gain in dB at the specified frequency: G = -10*log10(1 + (w/wc)^(2n))
                Double resultGain = (-10) * log10(1 + pow((specifiedFrequencyInputValue / cutoffFrequencyInputValue), (2 * nPoles)));
                resultText.setText(resultGain + "db");
            } else return;
        }
        catch (Exception e){
            Toast.makeText(Butterworthfilterparameterscalculator.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
        }

    }
});
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // super runs first so the radio buttons already hold their restored checked state when the
        // rows are recomputed.
        super.onRestoreInstanceState(savedInstanceState);
        // The restored radio picks the rows shown again.
        onRadioselectionchange(null);
    }
    /**
     * The View argument is never read, which lets onRestoreInstanceState pass null. Each mode has
     * its own if rather than else-if, and each branch sets all seven row containers and clears
     * resultText so an answer from another mode is not left showing. With no button checked,
     * nothing changes.
     */
    public void onRadioselectionchange(View view){
        if(nPolesOption.isChecked()){
            nPolesContainer.setVisibility(View.GONE);
            nPoleCutoffFrequencyContainer.setVisibility(View.GONE);
            nPolesContainer.setVisibility(View.GONE);
            specifiedFrequencyContainer.setVisibility(View.GONE);
            passBandFrequencyContainer.setVisibility(View.VISIBLE);
            stopBandFrequencyContainer.setVisibility(View.VISIBLE);
            stopBandGainContainer.setVisibility(View.VISIBLE);
            passBandGainContainer.setVisibility(View.VISIBLE);
            passBandFrequencyText.setText("Pass band frequency(\u03c9p)");
            passBandGainLabel.setText("Pass band gain(Gp)");
            resultText.setText("");
        }
        if(cutoffFrequencyOption.isChecked()){
            nPolesContainer.setVisibility(View.VISIBLE);
            nPoleCutoffFrequencyContainer.setVisibility(View.GONE);
            passBandFrequencyContainer.setVisibility(View.VISIBLE);
            stopBandFrequencyContainer.setVisibility(View.GONE);
            specifiedFrequencyContainer.setVisibility(View.GONE);
            stopBandGainContainer.setVisibility(View.GONE);
            passBandGainContainer.setVisibility(View.VISIBLE);
            // In the cutoff mode the pass band row takes either band edge frequency and its gain.
            passBandFrequencyText.setText("Pass or stop band frequency(\u03c9p or \u03c9s)");
            passBandGainLabel.setText("Pass or stop band gain(Gp or Gs)");
            resultText.setText("");
        }
        if(gainOption.isChecked()){
            nPolesContainer.setVisibility(View.VISIBLE);
            nPoleCutoffFrequencyContainer.setVisibility(View.VISIBLE);
            specifiedFrequencyContainer.setVisibility(View.VISIBLE);
            passBandFrequencyContainer.setVisibility(View.GONE);
            stopBandFrequencyContainer.setVisibility(View.GONE);
            stopBandGainContainer.setVisibility(View.GONE);
            passBandGainContainer.setVisibility(View.GONE);
            // The labels are reset here and in the order branch so the wider cutoff wording does
            // not persist after leaving that mode.
            passBandFrequencyText.setText("Pass band frequency(\u03c9p)");
            passBandGainLabel.setText("Pass band gain(Gp)");
            resultText.setText("");
        }
    }

}
