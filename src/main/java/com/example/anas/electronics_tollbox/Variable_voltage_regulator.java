/*
 * Solves the regulator relation Vout = 1.25 * (1 + R2 / R1) for whichever of R1, R2 or Vout is
 * left blank. calculate reads the three text fields and two unit spinners through findCachedView,
 * which caches views by id in viewCache. It converts resistances to ohms from the selected unit
 * and writes the answer to the result text. Exactly one field must be empty, and a parse or lookup
 * exception inside the try is reported with a toast. onCreate fills both spinners from one adapter
 * and attaches calculate to the button.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.textview.MaterialTextView;
import com.saulawa.anas.electronics_tollbox.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class Variable_voltage_regulator extends AppCompatActivity {

    private static final void calculate(Variable_voltage_regulator activity, View view) {
        // Fallback multiplier of 1.0, applied when a spinner selection is not one of the three
        // recognized unit strings.
        double r = 1.0;

        // All three fields filled leaves nothing to solve for.
        if (!TextUtils.isEmpty(StringsKt.trim(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.r1Input)).getText())).toString()) && !TextUtils.isEmpty(StringsKt.trim(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.r2Input)).getText())).toString()) && !TextUtils.isEmpty(StringsKt.trim(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.voutInput)).getText())).toString())) {
            Toast.makeText(activity, activity.getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();
        }
        else if (TextUtils.isEmpty(StringsKt.trim(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.r1Input)).getText())).toString()) && TextUtils.isEmpty(StringsKt.trim(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.r2Input)).getText())).toString()) && TextUtils.isEmpty(StringsKt.trim(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.voutInput)).getText())).toString())) {
            // Reached when all three fields are empty, so there is nothing to compute from.
            Toast.makeText(activity, activity.getString(R.string.please_enter_correct_values), Toast.LENGTH_SHORT).show();
        }
        else {
            try {
                // The three conditions below are mutually exclusive. With two fields empty none of
                // them matches, and the result text is left unchanged.
                if (!TextUtils.isEmpty(StringsKt.trim(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.r1Input)).getText())).toString()) && !TextUtils.isEmpty(StringsKt.trim(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.r2Input)).getText())).toString()) && TextUtils.isEmpty(StringsKt.trim(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.voutInput)).getText())).toString())) {
                    // Here r1 holds R1 and r2 holds R2. The emptiness checks use trimmed text
                    // while parseDouble gets the raw text, which it also trims, so surrounding
                    // spaces are accepted.
                    double r1 = Double.parseDouble(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.r1Input)).getText()));
                    double r2 = Double.parseDouble(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.r2Input)).getText()));

                    // The selection is read at click time, so changing a spinner takes effect on
                    // the next click without re-entering values.
                    String unit = ((AppCompatSpinner) activity.findCachedView(R.id.r1UnitSpinner)).getSelectedItem().toString();

                    // A string switch: the hash picks the case and equals confirms it, so a hash
                    // match with different text still falls back to r. Ω keeps the value, KΩ
                    // multiplies by 1000 and MΩ by 1000000, so 2.2 with KΩ becomes 2200.
                    switch (unit.hashCode()) {
                        case 8486:
                            if (unit.equals("\u2126")) {
                                r1 *= 1.0;
                            } else {
                                r1 *= r;
                            }
                            break;
                        case 10811:
                            if (unit.equals("K\u2126")) {
                                r1 *= 1000.0;
                            } else {
                                r1 *= r;
                            }
                            break;
                        case 10873:
                            if (unit.equals("M\u2126")) {
                                r1 *= 1000000.0;
                            } else {
                                r1 *= r;
                            }
                            break;
                        default:
                            r1 *= r;
                    }

                    // R2 goes through the same conversion, using its own spinner.
                    unit = ((AppCompatSpinner) activity.findCachedView(R.id.r2UnitSpinner)).getSelectedItem().toString();

                    switch (unit.hashCode()) {
                        case 8486:
                            if (unit.equals("\u2126")) {
                                r2 *= 1.0;
                            } else {
                                r2 *= r;
                            }
                            break;
                        case 10811:
                            if (unit.equals("K\u2126")) {
                                r2 *= 1000.0;
                            } else {
                                r2 *= r;
                            }
                            break;
                        case 10873:
                            if (unit.equals("M\u2126")) {
                                r2 *= 1000000.0;
                            } else {
                                r2 *= r;
                            }
                            break;
                        default:
                            r2 *= r;
                    }

                    // R1 = 240 Ω and R2 = 720 Ω give (1 + 3) * 1.25 = 5.0, shown as "Vout =5.0V".
                    double vout = (1 + (r2 / r1)) * 1.25;

                    ((MaterialTextView) activity.findCachedView(R.id.resultText)).setText("Vout =" + vout + "V");
                }

                // R1 and Vout are given, so this branch solves for R2 in ohms.
                if (!TextUtils.isEmpty(StringsKt.trim(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.r1Input)).getText())).toString()) && TextUtils.isEmpty(StringsKt.trim(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.r2Input)).getText())).toString()) && !TextUtils.isEmpty(StringsKt.trim(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.voutInput)).getText())).toString())) {
                    double r1 = Double.parseDouble(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.r1Input)).getText()));
                    // Vout is used as entered, with no unit conversion.
                    double vout = Double.parseDouble(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.voutInput)).getText()));

                    String unit = ((AppCompatSpinner) activity.findCachedView(R.id.r1UnitSpinner)).getSelectedItem().toString();

                    switch (unit.hashCode()) {
                        case 8486:
                            if (unit.equals("\u2126")) {
                                r1 *= 1.0;
                            } else {
                                r1 *= 1.0;
                            }
                            break;
                        case 10811:
                            if (unit.equals("K\u2126")) {
                                r1 *= 1000.0;
                            } else {
                                r1 *= 1.0;
                            }
                            break;
                        case 10873:
                            if (unit.equals("M\u2126")) {
                                r1 *= 1000000.0;
                            } else {
                                r1 *= 1.0;
                            }
                            break;
                        default:
                            r1 *= r;
                    }

                    // Rearranged as R2 = R1 * (Vout / 1.25 - 1): R1 = 240 Ω and Vout = 5 give 4 -
                    // 1 = 3, so 720 Ω. A Vout below 1.25 makes the result negative.
                    double r2 = (vout / 1.25) - 1;
                    r2 *= r1;

                    ((MaterialTextView) activity.findCachedView(R.id.resultText)).setText("R2 =" + r2 + "\u2126");
                }

                if (TextUtils.isEmpty(StringsKt.trim(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.r1Input)).getText())).toString()) && !TextUtils.isEmpty(StringsKt.trim(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.r2Input)).getText())).toString()) && !TextUtils.isEmpty(StringsKt.trim(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.voutInput)).getText())).toString())) {
                    double r2 = Double.parseDouble(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.r2Input)).getText()));
                    double vout = Double.parseDouble(String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.voutInput)).getText()));

                    // R2 is entered in the unit chosen on its spinner
                    String unit = ((AppCompatSpinner) activity.findCachedView(R.id.r2UnitSpinner)).getSelectedItem().toString();
                    // Anything other than KΩ or MΩ is taken as ohms.
                    if (unit.equals("K\u2126")) {
                        r2 *= 1000.0;
                    } else if (unit.equals("M\u2126")) {
                        r2 *= 1000000.0;
                    }

                    // R1 = R2 / (Vout / 1.25 - 1): R2 = 720 Ω and Vout = 5 give 720 / 3 = 240 Ω. A
                    // Vout of exactly 1.25 makes the divisor 0, which for doubles yields Infinity
                    // or NaN rather than an exception.
                    double ratio = (vout / 1.25) - 1;
                    r2 /= ratio;

                    ((MaterialTextView) activity.findCachedView(R.id.resultText)).setText("R1 =" + r2 + "\u2126");
                }
            } catch (Exception e) {
                // Catches NumberFormatException from text that is not a number, as well as any
                // cast or null failure from the view lookups inside the try.
                Toast.makeText(activity, activity.getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public Map viewCache = new LinkedHashMap();

    /**
     * Each view is looked up once per id and then reused. A null result is not stored, so a
     * missing id is searched again on each call.
     */
    public View findCachedView(int i) {
        Map map = this.viewCache;
        View obj = (View)map.get(Integer.valueOf(i));
        if (obj == null) {
            obj = this.findViewById(i);
            if (obj != null) {
                map.put(Integer.valueOf(i), obj);
            }
            else {
                obj = null;
            }
        }

        return obj;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_variable_voltage_regulator);

        // One adapter backs both spinners, so both offer the same entries from R.array.runits.
        // calculate matches the selected text against Ω, KΩ and MΩ.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.runits, R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((AppCompatSpinner) this.findCachedView(R.id.r1UnitSpinner)).setAdapter(adapter);
        ((AppCompatSpinner) this.findCachedView(R.id.r2UnitSpinner)).setAdapter(adapter);

        View button = this.findCachedView(R.id.calculateButton);

        // Clicks call the static calculate with this activity, which reads all values afresh each
        // time.
        button.setOnClickListener(view -> calculate(this, view));
    }

}
