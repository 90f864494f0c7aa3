/*
 * Converts a three-digit capacitor marking typed by the user into picofarad, nanofarad and
 * microfarad values. It also translates a two-character voltage code picked from a spinner into a
 * DC voltage. onCreate binds every view, fills the spinner from a string-array resource and
 * attaches one click handler to the calculate button. That handler checks the text field is
 * non-empty, parses it as an integer and looks the number up in a fixed table of switch cases.
 * Only when the number is found does it read the spinner and fill the voltage views; empty input,
 * unparsable text and unlisted numbers each end in a short toast instead.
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

/**
 * Activity whose fields are all assigned in onCreate before the click listener is attached, so
 * every field is already bound by the time a click can reach the listener.
 */
public class Polyesterfilm_cap extends AppCompatActivity {
    /**
     * Its click listener runs the whole conversion; none of the other fields is touched anywhere
     * else after binding.
     */
    Button calculateButton;
    /**
     * Source of the marking; the text goes through Integer.parseInt, so only an optionally signed
     * decimal integer within int range gets past the parse step.
     */
    EditText capacitorInput;
    /**
     * Echoes the parsed number rather than the raw text, so an entry of "0472" is shown as 472 and
     * matched as case 472.
     */
    TextView capacitorValue;
    /**
     * Nanofarad display; every table entry sets it to the picofarad value divided by 1000, e.g.
     * 4700 pF gives 4.7.
     */
    TextView resultNano;
    /**
     * Picofarad display; each entry holds the first two digits times ten to the power of the third
     * digit.
     */
    TextView resultPico;
    /**
     * Microfarad display; each entry is the picofarad value divided by 1,000,000, e.g. 4700 pF
     * gives 0.0047.
     */
    TextView resultMicro;
    /**
     * Shows the DC voltage text matched to the selected code, or "Invalid " when the code has no
     * case.
     */
    TextView voltageRating;
    /**
     * Shows the selected spinner code itself; every branch of the voltage switch, including
     * default, writes it.
     */
    TextView voltageRatingInput;
    /**
     * Holds the voltage codes; it is read only after a capacitance match, never on a failed
     * lookup.
     */
    Spinner ratingSpinner;
    /**
     * setContentView must come before the findViewById calls, because those search the view tree
     * it inflates; called earlier they would return null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polyesterfilm_cap);
        capacitorInput =findViewById(R.id.polyestercapacitoredit);
        capacitorValue= findViewById(R.id.polyestercapvalue);
        resultNano= findViewById(R.id.polyestervalueresultinnano);
        resultPico= findViewById(R.id.polyestervalueresultinpico);
        resultMicro= findViewById(R.id.polyestervalueresultinmicro);
        ratingSpinner= findViewById(R.id.polystervratingsselection);
        voltageRating = findViewById(R.id.polyestervrating);
        voltageRatingInput = findViewById(R.id.polyestervratingentervalue);
        calculateButton=findViewById(R.id.polyestercapbutton);
        // createFromResource builds an adapter over the string-array resource, each entry drawn
        // with the platform's simple spinner item layout; the entries' text is what the voltage
        // switch compares, so it must equal the case labels exactly, including letter case.
        ArrayAdapter<CharSequence> adapter=ArrayAdapter.createFromResource(this,R.array.polyestervratings,android.R.layout.simple_spinner_item);
        // Sets the separate layout used for rows while the dropdown list is open; without it the
        // open list reuses the closed item layout.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ratingSpinner.setAdapter(adapter);


        // Runs on the main thread on each button press, recomputing everything from the current
        // field text and spinner selection.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the empty string is rejected here; input of just spaces passes this test
                // and then fails in parseInt, landing in the catch below.
                if(!capacitorInput.getText().toString().equals("")) {
                    // The try spans the parse and both lookups, so a parse failure shows the
                    // invalid-input toast and leaves whatever earlier results were on screen
                    // untouched.
                    try{
                    // three-digit code: two significant digits followed by a power-of-ten multiplier (pF)
                    int cap =Integer.parseInt(capacitorInput.getText().toString());
                        // Lookup table instead of arithmetic: only listed codes produce output,
                        // and each case writes the same four views. Example 472: digits 47,
                        // multiplier 2, giving 47 × 100 = 4700 pF, 4.7 nF, 0.0047 µF.
                        switch (cap){
                            // A multiplier digit of 0 means the first two digits are already
                            // picofarads: 100 gives 10 pF, 0.01 nF, 0.00001 µF.
                            case 100:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("10");
                                resultNano.setText("0.01");
                                resultMicro.setText("0.00001");
                                break;
                            case 101:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("100");
                                resultNano.setText("0.1");
                                resultMicro.setText("0.0001");
                                break;
                            case 102:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("1000");
                                resultNano.setText("1.0");
                                resultMicro.setText("0.001");
                                break;
                            case 103:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("10000");
                                resultNano.setText("10");
                                resultMicro.setText("0.01");
                                break;
                            case 104:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("100000");
                                resultNano.setText("100");
                                resultMicro.setText("0.1");
                                break;
                            // 10 × 10^5 = 1,000,000 pF, which is 1000 nF and 1.0 µF, the largest
                            // value in the 10 series.
                            case 105:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("1000000");
                                resultNano.setText("1000");
                                resultMicro.setText("1.0");
                                break;
                            case 121:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("120");
                                resultNano.setText("0.12");
                                resultMicro.setText("0.00012");
                                break;
                            case 151:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("150");
                                resultNano.setText("0.15");
                                resultMicro.setText("0.00015");
                                break;
                            // Multiplier 0 again: 220 is 22 pF, so nano and micro are 0.022 and
                            // 0.000022.
                            case 220:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("22");
                                resultNano.setText("0.022");
                                resultMicro.setText("0.000022");
                                break;
                            case 330:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("33");
                                resultNano.setText("0.033");
                                resultMicro.setText("0.000033");
                                break;
                            case 470:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("47");
                                resultNano.setText("0.047");
                                resultMicro.setText("0.000047");
                                break;
                            case 221:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("220");
                                resultNano.setText("0.22");
                                resultMicro.setText("0.00022");
                                break;
                            case 331:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("330");
                                resultNano.setText("0.33");
                                resultMicro.setText("0.00033");
                                break;
                            case 471:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("470");
                                resultNano.setText("0.47");
                                resultMicro.setText("0.00047");
                                break;
                            case 222:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("2200");
                                resultNano.setText("2.2");
                                resultMicro.setText("0.0022");
                                break;
                            case 332:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("3300");
                                resultNano.setText("3.3");
                                resultMicro.setText("0.0033");
                                break;
                            case 472:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("4700");
                                resultNano.setText("4.7");
                                resultMicro.setText("0.0047");
                                break;
                            case 682:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("6800");
                                resultNano.setText("6.8");
                                resultMicro.setText("0.0068");
                                break;
                            case 223:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("22000");
                                resultNano.setText("22");
                                resultMicro.setText("0.022");
                                break;
                            case 333:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("33000");
                                resultNano.setText("33");
                                resultMicro.setText("0.033");
                                break;
                            case 473:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("47000");
                                resultNano.setText("47");
                                resultMicro.setText("0.047");
                                break;
                            case 683:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("68000");
                                resultNano.setText("68");
                                resultMicro.setText("0.068");
                                break;
                            case 224:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("220000");
                                resultNano.setText("220");
                                resultMicro.setText("0.22");
                                break;
                            case 334:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("330000");
                                resultNano.setText("330");
                                resultMicro.setText("0.33");
                                break;
                            case 474:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("470000");
                                resultNano.setText("470");
                                resultMicro.setText("0.47");
                                break;
                            case 684:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("680000");
                                resultNano.setText("680");
                                resultMicro.setText("0.68");
                                break;
                            // 22 × 10^5 = 2,200,000 pF, i.e. 2200 nF and 2.2 µF.
                            case 225:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("2200000");
                                resultNano.setText("2200");
                                resultMicro.setText("2.2");
                                break;
                            case 335:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("3300000");
                                resultNano.setText("3300");
                                resultMicro.setText("3.3");
                                break;
                            // Case labels need not be in numeric order; an int switch matches by
                            // value, and every label must be unique or the class fails to compile.
                            case 681:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("680");
                                resultNano.setText("0.68");
                                resultMicro.setText("0.00068");
                                break;
                            case 562:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("5600");
                                resultNano.setText("5.6");
                                resultMicro.setText("0.0056");
                                break;
                            case 131:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("130");
                                resultNano.setText("0.13");
                                resultMicro.setText("0.00013");
                                break;
                            case 181:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("180");
                                resultNano.setText("0.18");
                                resultMicro.setText("0.00018");
                                break;
                            case 561:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("560");
                                resultNano.setText("0.56");
                                resultMicro.setText("0.00056");
                                break;
                            case 821:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("820");
                                resultNano.setText("0.82");
                                resultMicro.setText("0.00082");
                                break;
                            case 751:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("750");
                                resultNano.setText("0.75");
                                resultMicro.setText("0.00075");
                                break;
                            case 202:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("2000");
                                resultNano.setText("2.0");
                                resultMicro.setText("0.002");
                                break;
                            // 20 × 10^5 = 2,000,000 pF, giving 2000 nF and 2.0 µF.
                            case 205:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("2000000");
                                resultNano.setText("2000");
                                resultMicro.setText("2.0");
                                break;
                            case 254:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("250000");
                                resultNano.setText("250");
                                resultMicro.setText("0.25");
                                break;
                            case 502:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("5000");
                                resultNano.setText("5.0");
                                resultMicro.setText("0.005");
                                break;


                            // The 15 series spans multipliers 0 to 5: 150 is 15 pF and 155 is
                            // 1,500,000 pF, i.e. 1.5 µF.
                            case 150:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("15");
                                resultNano.setText("0.015");
                                resultMicro.setText("0.000015");
                                break;
                            case 152:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("1500");
                                resultNano.setText("1.5");
                                resultMicro.setText("0.0015");
                                break;
                            case 153:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("15000");
                                resultNano.setText("15");
                                resultMicro.setText("0.015");
                                break;
                            case 154:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("150000");
                                resultNano.setText("150");
                                resultMicro.setText("0.15");
                                break;
                            case 155:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("1500000");
                                resultNano.setText("1500");
                                resultMicro.setText("1.5");
                                break;

                            // Any other parsed integer, including zero, negatives and well-formed
                            // codes that have no case such as 106, lands here and the three result
                            // views show "invalid value".
                            default:
                                capacitorValue.setText(String.valueOf(cap));
                                resultPico.setText("invalid value");
                                resultNano.setText("invalid value");
                                resultMicro.setText("invalid value");
                                Toast.makeText(Polyesterfilm_cap.this, "Not a standard ceramic capacitor", Toast.LENGTH_SHORT).show();
                                // The early return skips the voltage lookup, so the voltage views
                                // keep whatever an earlier successful press wrote.
                                return;
                        }
                    // getSelectedItem returns the adapter's CharSequence entry; toString turns it
                    // into the String the switch compares.
                    String rated=ratingSpinner.getSelectedItem().toString();
                        // A String switch compares with equals, so matching is exact and
                        // case-sensitive. Each code maps through this table alone, with no
                        // arithmetic: "2A" gives 100VDC and "1H" gives 50VDC.
                        switch (rated){
                            // Codes starting with 0 cover the lowest ratings in the table, 4 to
                            // 6.3 volts.
                            case "0G":
                                voltageRating.setText("4VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "0J":
                                voltageRating.setText("6.3VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "0L":
                                voltageRating.setText("5.5VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "1A":
                                voltageRating.setText("10VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            // Cases are not sorted by voltage, as 1H at 50 V comes before 1C at 16
                            // V; order has no effect on which case matches.
                            case "1H":
                                voltageRating.setText("50VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "1C":
                                voltageRating.setText("16VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "1E":
                                voltageRating.setText("25VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "1J":
                                voltageRating.setText("63VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "1K":
                                voltageRating.setText("80VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "2A":
                                voltageRating.setText("100VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "2B":
                                voltageRating.setText("125VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "2D":
                                voltageRating.setText("200VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "2C":
                                voltageRating.setText("160VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "2P":
                                voltageRating.setText("220VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "2F":
                                voltageRating.setText("315VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "2V":
                                voltageRating.setText("350VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "2G":
                                voltageRating.setText("400VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "2H":
                                voltageRating.setText("500VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            // "2Q" maps to 110VDC even though it sits among the higher 2-series
                            // codes; each mapping stands alone.
                            case "2Q":
                                voltageRating.setText("110VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "2E":
                                voltageRating.setText("250VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "2W":
                                voltageRating.setText("450VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "2J":
                                voltageRating.setText("630VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            case "2Z":
                                voltageRating.setText("180VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            // "3A" gives 1000VDC, the highest rating in this table.
                            case "3A":
                                voltageRating.setText("1000VDC");
                                voltageRatingInput.setText(rated);
                                break;
                            // A code with no case still echoes the selected text into
                            // voltageRatingInput, so the screen shows which code went unmatched
                            // next to the "Invalid " label.
                            default:
                                voltageRating.setText("Invalid ");
                                voltageRatingInput.setText(rated);
                                break;
                        }
                    }catch (Exception e){
                        // Reached when the text is not a plain integer, e.g. "4.7", "10n", spaces
                        // or a number beyond int range such as 9999999999; the message comes from
                        // a string resource.
                        Toast.makeText(Polyesterfilm_cap.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Empty field: no view is changed, so earlier results stay visible beneath the
                    // toast.
                    Toast.makeText(Polyesterfilm_cap.this, "Enter value", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
