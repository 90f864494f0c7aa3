/*
 * Android screen that works out passive Butterworth ladder component values from a cutoff
 * frequency and a load and source impedance, each typed with a chosen unit. The compute button's
 * listener checks and parses the inputs, scales them to hertz and ohms in the shared fields, then
 * picks one show method by pole count and by how the load compares with the source. Each show
 * method reads those fields, scales fixed per-element coefficients, and writes up to five labelled
 * results plus a configuration label.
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

import static java.lang.Math.PI;

public class ButterworthPassivefilter extends AppCompatActivity
{
    TextView resultOne,resultTwo,resultThree,resultFour,resultFive,filterTypeLabel;
    EditText fcEditText, loadZEditText, sourceZEditText;
    /**
     * Set by the click handler before any show method runs; the show methods read them, so they
     * must hold base units (hertz, ohms) by then.
     */
    Double  sourceZ,loadZ,cutoffFrequency;
    Button computeButton;
    Spinner polesSpinner,loadZUnitsSpinner,fcUnitsSpinner,sourceZUnitsSpinner;

    @Override

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_butterworth_passivefilter);

        fcEditText=findViewById(R.id.pfilterbutterworthfctxt);
        loadZEditText=findViewById(R.id.pfilterbutterworthloaztxt);
        sourceZEditText=findViewById(R.id.pfilterbutterworthsourceztxt);

        resultOne=findViewById(R.id.pfilterbutterworthresultone);
        resultTwo=findViewById(R.id.pfilterbutterworthresulttwo);
        resultThree=findViewById(R.id.pfilterbutterworthresultthree);
        resultFour=findViewById(R.id.pfilterbutterworthresultfour);
        resultFive=findViewById(R.id.pfilterbutterworthresultfive);
        filterTypeLabel=findViewById(R.id.pfilterbutterworthfiltertypelabel);

        polesSpinner=findViewById(R.id.pfilterbutterworthnpolesselection);
        loadZUnitsSpinner=findViewById(R.id.pfilterbutterworthloadzunits);
        fcUnitsSpinner=findViewById(R.id.pfilterbutterworthfcunits);
        sourceZUnitsSpinner=findViewById(R.id.pfilterbutterworthsourcezunits);
        computeButton=findViewById(R.id.pfilterbutterworthcomputeb);
        // The poles switch in the click handler matches these entries by exact text ("2 poles" to
        // "5 poles"), so the array's strings must stay in that form.
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.filterpoles,android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        polesSpinner.setAdapter(spinnerAdapter);

        ArrayAdapter<CharSequence> spinnerAdapter2 = ArrayAdapter.createFromResource(this, R.array.funits,android.R.layout.simple_spinner_item);
        spinnerAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fcUnitsSpinner.setAdapter(spinnerAdapter2);

        // The load and source spinners get separate adapters over the same array, so each keeps
        // its own selection.
        ArrayAdapter<CharSequence> spinnerAdapter3 = ArrayAdapter.createFromResource(this, R.array.runits,android.R.layout.simple_spinner_item);
        spinnerAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        loadZUnitsSpinner.setAdapter(spinnerAdapter3);

        ArrayAdapter<CharSequence> spinnerAdapter4 = ArrayAdapter.createFromResource(this, R.array.runits,android.R.layout.simple_spinner_item);
        spinnerAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sourceZUnitsSpinner.setAdapter(spinnerAdapter4);

        // Results start blank so that nothing shows until a valid computation succeeds.
        resultOne.setText("");
        resultTwo.setText("");
        resultThree.setText("");
        resultFour.setText("");
        resultFive.setText("");
        filterTypeLabel.setText("");

        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The catch covers parse failures from non-numeric text as well as any other
                // runtime exception in the computation, showing one invalid-input toast for all of
                // them.
                try {

                    // Only fully empty fields are caught here; whitespace-only text gets past this
                    // check, fails in parseDouble and lands in the catch below.
                    if ((sourceZEditText.getText().toString().equals("")) || (loadZEditText.getText().toString().equals("")) || ((fcEditText.getText().toString()).equals(""))) {
                        Toast.makeText(ButterworthPassivefilter.this, getString(R.string.all_are_required), Toast.LENGTH_SHORT).show();
                    } else {
                        String poles = polesSpinner.getSelectedItem().toString();
                        String loadZUnit = loadZUnitsSpinner.getSelectedItem().toString();
                        String sourceZUnit = sourceZUnitsSpinner.getSelectedItem().toString();
                        String fcUnit= fcUnitsSpinner.getSelectedItem().toString();

                        sourceZ = Double.parseDouble(sourceZEditText.getText().toString());
                        loadZ = Double.parseDouble(loadZEditText.getText().toString());
                        cutoffFrequency = Double.parseDouble(fcEditText.getText().toString());

                        // Unit labels must match the funits array exactly; an unmatched label
                        // falls to the default and leaves the value as typed, treated as hertz.
                        // Example: 2.5 with "KHz" becomes 2500.0.
                        switch(fcUnit){
                            case "Hz":
                                cutoffFrequency=cutoffFrequency*1.0;
                                break;
                            case  "KHz":
                                cutoffFrequency=cutoffFrequency*1e3;
                                break;
                            case  "MHz":
                                cutoffFrequency=cutoffFrequency*1e6;
                                break;
                            default:
                                cutoffFrequency=cutoffFrequency*1.0;
                                break;
                        }
                        switch(loadZUnit){
                            case "\u2126":
                                loadZ=loadZ*1.0;
                                break;
                            case  "K\u2126":
                                loadZ=loadZ*1e3;
                                break;
                            case "M\u2126":
                                loadZ=loadZ*1e6;
                                break;
                            default:
                                loadZ=loadZ*1.0;
                                break;
                        }

                        switch(sourceZUnit){
                            case "\u2126":
                                sourceZ=sourceZ*1.0;
                                break;
                            case  "K\u2126":
                                sourceZ=sourceZ*1e3;
                                break;
                            case  "M\u2126":
                                sourceZ=sourceZ*1e6;
                                break;
                            default:
                                sourceZ=sourceZ*1.0;
                                break;
                        }



                        // The ladder topology depends on the pole count and on whether the load impedance exceeds the source impedance
                        switch (poles) {
                            // Equal impedances take the low-load branch because the test is <=. A
                            // pole label that matches no case leaves earlier results on screen
                            // unchanged.
                            case "2 poles":
                                if (loadZ <= sourceZ) {
                                    showTwoPoleLowLoad();
                                } else {
                                    showTwoPoleHighLoad();
                                }
                                break;
                            case "3 poles":
                                if (loadZ <= sourceZ) {
                                    showThreePoleLowLoad();
                                } else {
                                    showThreePoleHighLoad();
                                }
                                break;
                            case "4 poles":
                                if (loadZ <= sourceZ) {
                                    showFourPoleLowLoad();
                                } else {
                                    showFourPoleHighLoad();
                                }
                                break;
                            case "5 poles":
                                if (loadZ <= sourceZ) {
                                    showFivePoleLowLoad();
                                } else {
                                    showFivePoleHighLoad();
                                }
                                break;
                        }
                    }
                }
                    catch (Exception Invalid_Input_Entered){
                        Toast.makeText(ButterworthPassivefilter.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                    }


            }
        });

    }

    /**
     * Every show method turns a coefficient g into an inductance g*R/(2*pi*fc) and a capacitance
     * g/(2*pi*fc*R), with R always the load impedance; the source impedance only picks the branch.
     * Doubles divide by zero without throwing, so a zero frequency or load shows Infinity or NaN
     * rather than the error toast. Example at fc=1000 Hz, load 50 ohms: c1 = 1/(6283.19*50) is
     * about 3.18e-6 F and l2 = 2*50/6283.19 is about 0.0159 H.
     */
    private void showThreePoleLowLoad() {
        Double l2 = 2.0*loadZ /(cutoffFrequency*2.0*PI);
        Double c1 = 1.0/(cutoffFrequency*2.0*PI*loadZ);
        Double c3 = c1;
        // Concatenating a Double uses Double.toString, so values below 1e-3 appear in exponent
        // form, such as "3.183E-6".
        resultOne.setText("L2: " + l2 + "H");
        resultTwo.setText("C1 " + c1 + "F");
        resultThree.setText("C3 " + c3 + "F");
        filterTypeLabel.setText(getString(R.string.filter_configuration));
        // Unused result slots are cleared, so values from an earlier, larger pole count are not
        // left showing.
        resultFour.setText("");
        resultFive.setText("");
    }

    /**
     * Uses coefficients 1.4142 for the inductor and 0.7071 for the capacitor, unlike the low-load
     * two-pole case, which uses 1.4142 for both.
     */
    private void showTwoPoleHighLoad() {
        Double l1 = 1.4142*loadZ /(cutoffFrequency*2.0*PI);
        Double c1 = 0.7071/(cutoffFrequency*2.0*PI*loadZ);
        filterTypeLabel.setText(getString(R.string.load_Zgreaterthan_sourceZ));
        resultOne.setText("L1: " + l1 + "H");
        resultTwo.setText("C1 " + c1 + "F");
        resultThree.setText("");
        resultFour.setText("");
        resultFive.setText("");
    }

    private void showTwoPoleLowLoad() {
        // Example at fc=1000 Hz, load 50 ohms: l1 = 70.71/6283.19 is about 0.01125 H and c1 =
        // 1.4142/314159 is about 4.50e-6 F.
        Double l1 = 1.4142*loadZ /(cutoffFrequency*2.0*PI);
        Double c1 = 1.4142/(cutoffFrequency*2.0*PI*loadZ);
        resultOne.setText("L1: " + l1 + "H");
        resultTwo.setText("C1 " + c1 + "F");
        filterTypeLabel.setText(getString(R.string.filter_configuration));
        resultThree.setText("");
        resultFour.setText("");
        resultFive.setText("");
    }

    /**
     * Writes to all five slots, so nothing needs clearing; the display order is L1, C2, C4, L3, L5
     * rather than element order.
     */
    private void showFivePoleHighLoad() {
        Double l1 = 1.5451*loadZ/(cutoffFrequency*2.0*PI);
        Double l3 = 1.382*loadZ/(cutoffFrequency*2.0*PI);
        Double l5 = 0.309*loadZ/(cutoffFrequency*2.0*PI);
        Double c2 = 1.6944/(cutoffFrequency*2.0*PI*loadZ);
        Double c4 = 0.8944/(cutoffFrequency*2.0*PI*loadZ);
        filterTypeLabel.setText(getString(R.string.load_Zgreaterthan_sourceZ));
        resultOne.setText("L1: " + l1 + "H");
        resultTwo.setText("C2 " + c2 + "F");
        resultThree.setText("C4 " + c4 + "F");
        resultFour.setText("L3: " + l3+ "H");
        resultFive.setText("L5: " + l5 + "H");
    }

    private void showFivePoleLowLoad() {
        // The ladder is symmetric, so C5 reuses C1 (0.618) and L4 reuses L2 (1.618), with the
        // middle C3 at coefficient 2.0.
        Double l2 = 1.618*loadZ/(cutoffFrequency*2.0*PI);
        Double c1 = 0.618/(cutoffFrequency*2.0*PI*loadZ);
        Double c5 = c1;
        Double c3 = 2.0/(cutoffFrequency*2.0*PI*loadZ);
        Double l4 = l2;
        filterTypeLabel.setText(getString(R.string.filter_configuration));
        resultOne.setText("L2: " + l2 + "H");
        resultTwo.setText("C1 " + c1 + "F");
        resultFive.setText("C5 " + c5 + "F");
        resultThree.setText("C3 " + c3 + "F");
        resultFour.setText("L4: " + l4 + "H");
    }

    /**
     * Four elements fill four slots in the order L1, C2, C4, L3, and the fifth is cleared.
     */
    private void showFourPoleHighLoad() {
        Double l1 = 1.5307*loadZ/(cutoffFrequency*2.0*PI);
        Double l3 = 1.0824*loadZ/(cutoffFrequency*2.0*PI);
        Double c2 = 1.5772/(cutoffFrequency*2.0*PI*loadZ);
        Double c4 = 0.3827/(cutoffFrequency*2.0*PI*loadZ);
        filterTypeLabel.setText(getString(R.string.load_Zgreaterthan_sourceZ));
        resultOne.setText("L1: " + l1 + "H");
        resultTwo.setText("C2 " + c2 + "F");
        resultThree.setText("C4 " + c4 + "F");
        resultFour.setText("L3: " + l3+ "H");
        resultFive.setText("");
    }

    private void showFourPoleLowLoad() {
        // The coefficients pair up crosswise: 0.7654 for C1 and L4, and 1.8478 for L2 and C3.
        Double l2 = 1.8478 * loadZ/(cutoffFrequency*2.0*PI);
        Double l4 = 0.7654*loadZ/(cutoffFrequency*2.0*PI);
        Double c1 = 0.7654/(cutoffFrequency*2.0*PI*loadZ);
        Double c3 = 1.8478/(cutoffFrequency*2.0*PI*loadZ);
        filterTypeLabel.setText(getString(R.string.filter_configuration));
        resultOne.setText("L2: " + l2 + "H");
        resultTwo.setText("C1 " + c1 + "F");
        resultThree.setText("C3 " + c3+ "F");
        resultFour.setText("L4: " + l4+ "H");
        resultFive.setText("");
    }

    /**
     * Three elements: L1 at 1.5, C2 at 1.3333 and L3 at 0.5, all scaled by the load impedance,
     * with the last two slots cleared.
     */
    private void showThreePoleHighLoad() {

        Double l1 = 1.5 *loadZ/(cutoffFrequency*2.0*PI);
        Double c2 = 1.3333/(cutoffFrequency*2.0*PI*loadZ);
        Double l3 = 0.5*loadZ/(cutoffFrequency*2.0*PI);
        filterTypeLabel.setText(getString(R.string.load_Zgreaterthan_sourceZ));
        resultOne.setText("L1: " + l1 + "H");
        resultTwo.setText("C2 " + c2 + "F");
        resultThree.setText("L3 " +l3 + "H");
        resultFour.setText("");
        resultFive.setText("");
    }
}
