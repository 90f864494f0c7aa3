/*
 * Looks up a three-digit ceramic capacitor marking typed by the user and shows its capacitance in
 * picofarads, nanofarads and microfarads. onCreate inflates the layout and binds the input box,
 * the four output views and the button. It then installs a click listener that does all the work.
 * Each click reads the current text, rejects an exactly empty field with a toast, parses the text
 * as an int, and switches on it against a fixed table of codes whose three unit strings are
 * written out literally. Codes missing from the table print "invalid value" in every unit field.
 * Text that fails to parse raises an error toast instead.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

/**
 * Keeps no state of its own beyond the view references bound in onCreate; each lookup result is
 * written straight into the TextViews.
 */
public class Ceramic_capvalue extends AppCompatActivity {

    /**
     * Input box holding the typed marking; its text is read fresh on each click, so edits between
     * clicks need no separate listener.
     */
    EditText capacitoredit;
    /**
     * capvalue echoes the parsed code, and the other three show the same capacitance in pF, nF and
     * µF; every table branch and the default write all four, so after a successful parse no value
     * from an earlier code stays visible.
     */
    TextView capvalue, valueinpico, valueinnano, valueinmicro;
    /**
     * Nothing is computed until this button is pressed.
     */
    Button calcbutton;


    /**
     * Binds the views and wires the click handler once per activity creation; the handler reads
     * the fields at click time rather than capturing their text here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, since they search the view hierarchy this
        // inflates.
        setContentView(R.layout.ceramiccapcalculator);

        // These lookups only hold if the ceramiccapcalculator layout declares views of these types
        // under these ids; a mismatch fails here at startup.
        capacitoredit = findViewById(R.id.ceramiccapacitoredit);
        // Shows the parsed integer, not the raw text: input "0103" parses to 103 and is shown as
        // "103".
        capvalue = findViewById(R.id.ceramiccapvalue);
        // The three unit outputs are kept consistent only by the table below, each a factor of
        // 1000 apart, e.g. 10000 pF = 10 nF = 0.01 µF.
        valueinpico = findViewById(R.id.valueresultinpico);
        valueinnano = findViewById(R.id.valueresultinnano);
        valueinmicro = findViewById(R.id.valueresultinmicro);


        calcbutton = findViewById(R.id.ceramiccapbutton);

        // The anonymous listener runs on the UI thread for each click; Ceramic_capvalue.this is
        // passed to Toast because a plain this here would be the listener, not a Context.
        calcbutton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {


                // Only the exact empty string counts as empty: a field of spaces passes this test,
                // then fails parseInt and shows the invalid-input toast rather than "Empty field".
                // The else further down pairs with this if, not with the try.
                if (!capacitoredit.getText().toString().equals(""))

                    try {
                        int c_val;
                        // parseInt accepts an optional sign and leading zeros, so "+103" and
                        // "0103" both match case 103, while "-103" parses and falls to the
                        // default. Letters, decimals or values beyond int range throw
                        // NumberFormatException into the catch below.
                        c_val = Integer.parseInt(capacitoredit.getText().toString());

                        // Printed ceramic capacitor codes mapped to their value in pF, nF and uF
                        switch (c_val) {

                            // The codes follow the two-significant-digits-plus-multiplier scheme
                            // in pF: 100 reads as 10 × 10^0 = 10 pF, and the nF and µF strings are
                            // that value divided by 1000 and by 1000000.
                            case 100:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("10");
                                valueinnano.setText("0.01");
                                valueinmicro.setText("0.00001");
                                break;
                            // 101 = 10 × 10^1 = 100 pF = 0.1 nF = 0.0001 µF; nothing is derived,
                            // so changing one unit string means changing its two siblings by hand.
                            case 101:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("100");
                                valueinnano.setText("0.1");
                                valueinmicro.setText("0.0001");
                                break;
                            case 102:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("1000");
                                valueinnano.setText("1.0");
                                valueinmicro.setText("0.001");
                                break;
                            case 103:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("10000");
                                valueinnano.setText("10");
                                valueinmicro.setText("0.01");
                                break;
                            case 104:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("100000");
                                valueinnano.setText("100");
                                valueinmicro.setText("0.1");
                                break;
                            // 105 = 10 × 10^5 = 1000000 pF = 1000 nF = 1.0 µF, the largest
                            // multiplier in the table.
                            case 105:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("1000000");
                                valueinnano.setText("1000");
                                valueinmicro.setText("1.0");
                                break;
                            case 150:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("15");
                                valueinnano.setText("0.015");
                                valueinmicro.setText("0.000015");
                                break;
                            case 151:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("150");
                                valueinnano.setText("0.15");
                                valueinmicro.setText("0.00015");
                                break;
                            case 152:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("1500");
                                valueinnano.setText("1.5");
                                valueinmicro.setText("0.0015");
                                break;
                            case 153:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("15000");
                                valueinnano.setText("15");
                                valueinmicro.setText("0.015");
                                break;
                            case 154:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("150000");
                                valueinnano.setText("150");
                                valueinmicro.setText("0.15");
                                break;
                            case 155:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("1500000");
                                valueinnano.setText("1500");
                                valueinmicro.setText("1.5");
                                break;
                            // 220 = 22 × 10^0 = 22 pF; a third digit of 0 leaves the two leading
                            // digits unchanged as the pF value.
                            case 220:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("22");
                                valueinnano.setText("0.022");
                                valueinmicro.setText("0.000022");
                                break;
                            case 221:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("220");
                                valueinnano.setText("0.22");
                                valueinmicro.setText("0.00022");
                                break;
                            case 222:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("2200");
                                valueinnano.setText("2.2");
                                valueinmicro.setText("0.0022");
                                break;
                            case 223:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("22000");
                                valueinnano.setText("22");
                                valueinmicro.setText("0.022");
                                break;
                            case 224:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("220000");
                                valueinnano.setText("220");
                                valueinmicro.setText("0.22");
                                break;
                            case 225:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("2200000");
                                valueinnano.setText("2200");
                                valueinmicro.setText("2.2");
                                break;
                            case 330:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("33");
                                valueinnano.setText("0.033");
                                valueinmicro.setText("0.000033");
                                break;
                            case 331:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("330");
                                valueinnano.setText("0.33");
                                valueinmicro.setText("0.00033");
                                break;
                            case 332:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("3300");
                                valueinnano.setText("3.3");
                                valueinmicro.setText("0.0033");
                                break;
                            case 333:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("33000");
                                valueinnano.setText("33");
                                valueinmicro.setText("0.033");
                                break;
                            case 334:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("330000");
                                valueinnano.setText("330");
                                valueinmicro.setText("0.33");
                                break;
                            case 335:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("3300000");
                                valueinnano.setText("3300");
                                valueinmicro.setText("3.3");
                                break;
                            case 470:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("47");
                                valueinnano.setText("0.047");
                                valueinmicro.setText("0.000047");
                                break;
                            case 471:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("470");
                                valueinnano.setText("0.47");
                                valueinmicro.setText("0.00047");
                                break;
                            case 472:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("4700");
                                valueinnano.setText("4.7");
                                valueinmicro.setText("0.0047");
                                break;
                            case 473:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("47000");
                                valueinnano.setText("47");
                                valueinmicro.setText("0.047");
                                break;
                            case 474:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("470000");
                                valueinnano.setText("470");
                                valueinmicro.setText("0.47");
                                break;
                            // Only 561 and 562 are recognised in the 56 series; other 56x codes
                            // reach the default branch.
                            case 561:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("560");
                                valueinnano.setText("0.56");
                                valueinmicro.setText("0.00056");
                                break;
                            case 562:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("5600");
                                valueinnano.setText("5.6");
                                valueinmicro.setText("0.0056");
                                break;
                            case 681:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("680");
                                valueinnano.setText("0.68");
                                valueinmicro.setText("0.00068");
                                break;
                            case 682:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("6800");
                                valueinnano.setText("6.8");
                                valueinmicro.setText("0.0068");
                                break;
                            case 683:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("68000");
                                valueinnano.setText("68");
                                valueinmicro.setText("0.068");
                                break;
                            case 684:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("680000");
                                valueinnano.setText("680");
                                valueinmicro.setText("0.68");
                                break;
                            case 751:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("750");
                                valueinnano.setText("0.75");
                                valueinmicro.setText("0.00075");
                                break;
                            // 502 reads as 50 × 10^2 = 5000 pF = 5.0 nF = 0.005 µF. Case order has
                            // no effect because switch matches by value, but each code may appear
                            // only once or the class will not compile.
                            case 502:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("5000");
                                valueinnano.setText("5.0");
                                valueinmicro.setText("0.005");
                                break;
                            case 121:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("120");
                                valueinnano.setText("0.12");
                                valueinmicro.setText("0.00012");
                                break;
                            case 131:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("130");
                                valueinnano.setText("0.13");
                                valueinmicro.setText("0.00013");
                                break;
                            case 181:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("180");
                                valueinnano.setText("0.18");
                                valueinmicro.setText("0.00018");
                                break;
                            case 202:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("2000");
                                valueinnano.setText("2.0");
                                valueinmicro.setText("0.002");
                                break;
                            // 205 = 20 × 10^5 = 2000000 pF = 2000 nF = 2.0 µF.
                            case 205:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("2000000");
                                valueinnano.setText("2000");
                                valueinmicro.setText("2.0");
                                break;
                            case 254:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("250000");
                                valueinnano.setText("250");
                                valueinmicro.setText("0.25");
                                break;
                            case 821:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("820");
                                valueinnano.setText("0.82");
                                valueinmicro.setText("0.00082");
                                break;
                            // Any parsed int not listed lands here, including negatives and codes
                            // that fit the scheme but are absent. The code is still echoed, and
                            // all three units are overwritten with "invalid value", so no earlier
                            // result remains visible.
                            default:
                                capvalue.setText(String.valueOf(c_val));
                                valueinpico.setText("invalid value");
                                valueinnano.setText("invalid value");
                                valueinmicro.setText("invalid value");
                                // This short toast uses the not_a_standard_cap string resource and
                                // appears in addition to the "invalid value" text.
                                Toast.makeText(Ceramic_capvalue.this, getString(R.string.not_a_standard_cap), Toast.LENGTH_SHORT).show();
                                break;


                        }

                    } catch (Exception e) {

                        // Reached when parseInt throws. No output view is touched, so the results
                        // of the last good lookup stay on screen beside the error toast. The else
                        // branch for an exactly empty field likewise leaves the outputs unchanged.
                        Toast.makeText(Ceramic_capvalue.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                    }
                else
                    Toast.makeText(Ceramic_capvalue.this, "Empty field", Toast.LENGTH_SHORT).show();


            }
        });
    }
}
