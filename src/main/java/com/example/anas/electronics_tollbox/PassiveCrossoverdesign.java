/*
 * Passive crossover calculator screen: the user picks first or second order with two radio
 * buttons, enters two values and a frequency, and presses calculate to get component values as
 * text. Every view access goes through findCachedViewById, which memoises findViewById results in
 * viewCache, so the layout must be set in onCreate before any lookup. The selection handler swaps
 * the diagram and clears the old result, and calculate reads the same radios to choose which
 * formula set to apply.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.google.android.material.textview.MaterialTextView;
import com.saulawa.anas.electronics_tollbox.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class PassiveCrossoverdesign extends AppCompatActivity {
    /**
     * Keyed by view id and filled lazily by findCachedViewById; the constructor creates it empty.
     */
    public Map viewCache;

    /**
     * Static so the click lambda can pass the activity in; view is ignored. The three fields are
     * checked for non-blank trimmed text in the order second, first, frequency, and if any is
     * blank the method returns with no message. Only a parse failure shows the Invalid input
     * toast, and with neither radio checked nothing happens.
     */
    private static final void calculate(PassiveCrossoverdesign activity, View view) {
        if (((AppCompatRadioButton) activity.findCachedViewById(R.id.firstOrderRadio)).isChecked()) {
            Editable secondCoilEditableText = ((AppCompatEditText) activity.findCachedViewById(R.id.secondCoilInput)).getText();
            if (!TextUtils.isEmpty(String.valueOf(secondCoilEditableText != null ? StringsKt.trim(secondCoilEditableText) : null))) {
                Editable firstCoilEditableText = ((AppCompatEditText) activity.findCachedViewById(R.id.firstCoilInput)).getText();
                if (!TextUtils.isEmpty(String.valueOf(firstCoilEditableText != null ? StringsKt.trim(firstCoilEditableText) : null))) {
                    Editable targetFrequencyEditableText = ((AppCompatEditText) activity.findCachedViewById(R.id.frequencyInput)).getText();
                    if (!TextUtils.isEmpty(String.valueOf(targetFrequencyEditableText != null ? StringsKt.trim(targetFrequencyEditableText) : null))) {
                        try {
                            // Any NumberFormatException from these three parses lands in the catch
                            // below.
                            double firstCoil = Double.parseDouble(String.valueOf(((AppCompatEditText) activity.findCachedViewById(R.id.firstCoilInput)).getText()));
                            double secondCoil = Double.parseDouble(String.valueOf(((AppCompatEditText) activity.findCachedViewById(R.id.secondCoilInput)).getText()));
                            // First order: L is the first value over 2πf, and C is one over 2π
                            // times the second value times f. With both values 8 and f = 1000, L =
                            // 8 / 6283.19 ≈ 0.001273 H and C = 1 / 50265.5 ≈ 1.989e-5 F. A zero
                            // input does not throw, because double division yields Infinity or NaN
                            // in the text instead.
                            double freq = Double.parseDouble(String.valueOf(((AppCompatEditText) activity.findCachedViewById(R.id.frequencyInput)).getText()));
                            ((MaterialTextView) activity.findCachedViewById(R.id.resultText)).setText("L= " + (firstCoil / ((2 * Math.PI * freq))) + " H \n C= " + ((1 / (((2 * Math.PI * secondCoil) * freq)))) + " F");
                            return;
                        } catch (Exception ex) {
                            // Reached only when a parse fails; the success path returns before
                            // this.
                            Toast.makeText(activity, "Invalid input", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        } else if (((AppCompatRadioButton) activity.findCachedViewById(R.id.secondOrderRadio)).isChecked()) {
            Editable secondCoilEditableText = ((AppCompatEditText) activity.findCachedViewById(R.id.secondCoilInput)).getText();
            if (!TextUtils.isEmpty(String.valueOf(secondCoilEditableText != null ? StringsKt.trim(secondCoilEditableText) : null))) {
                Editable firstCoilEditableText = ((AppCompatEditText) activity.findCachedViewById(R.id.firstCoilInput)).getText();
                if (!TextUtils.isEmpty(String.valueOf(firstCoilEditableText != null ? StringsKt.trim(firstCoilEditableText) : null))) {
                    Editable targetFrequencyEditableText = ((AppCompatEditText) activity.findCachedViewById(R.id.frequencyInput)).getText();
                    if (!TextUtils.isEmpty(String.valueOf(targetFrequencyEditableText != null ? StringsKt.trim(targetFrequencyEditableText) : null))) {
                        try {
                            double firstCoil = Double.parseDouble(String.valueOf(((AppCompatEditText) activity.findCachedViewById(R.id.firstCoilInput)).getText()));
                            double secondCoil = Double.parseDouble(String.valueOf(((AppCompatEditText) activity.findCachedViewById(R.id.secondCoilInput)).getText()));
                            double freq = Double.parseDouble(String.valueOf(((AppCompatEditText) activity.findCachedViewById(R.id.frequencyInput)).getText()));
                            // Each of the four labelled alignments prints four numbers: its first
                            // coefficient over secondCoil·f, the same over firstCoil·f, then its
                            // second coefficient times secondCoil over f and times firstCoil over
                            // f. For LinkWitz-Riley with both values 8 and f = 1000, secondTimesFreq is
                            // 8000, so 0.0796 / 8000 ≈ 9.95e-6 and 0.3183 × 8 / 1000 ≈ 0.002546.
                            // No units are printed in this mode.
                            double secondTimesFreq = (secondCoil * freq);
                            double firstTimesFreq = (firstCoil * freq);
                            ((MaterialTextView) activity.findCachedViewById(R.id.resultText)).setText("LinkWitz-Riley \n  " + (0.0796 / secondTimesFreq) + "  \n  " + (0.0796 / firstTimesFreq) + "  \n  " + ((0.3183 * secondCoil) / freq) + "   \n  " + ((0.3183 * firstCoil) / freq) + "  \n \n Bessel \n " + (0.0912 / secondTimesFreq) + " \n " + (0.0912 / firstTimesFreq) + "  \n " + (0.2756 * secondCoil) / freq + "  \n " + ((0.2756 * firstCoil) / freq) + "  \n \n   Butterworth \n  " + (0.1125 / secondTimesFreq) + " \n " + (0.1125 / firstTimesFreq) + " \n " + ((0.2251 * secondCoil) / freq) + "  \n " + ((0.2251 * firstCoil) / freq) + "  \n \n Chebychev \n " + (0.1592 / secondTimesFreq) + "  \n " + (0.1592 / firstTimesFreq) + " \n " + ((0.1592 * secondCoil) / freq) + "  \n " + (0.1592 * firstCoil) / freq + " ");
                            return;
                        } catch (Exception ex) {
                            Toast.makeText(activity, "Invalid input", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    public PassiveCrossoverdesign() {
        super();
        viewCache = new LinkedHashMap<Integer, View>();
    }

    /**
     * Not called from this class; the public (View) signature is the form Android uses for click
     * handlers named in a layout. It clears the previous result so a number from the other order
     * is not left under the new diagram.
     */
    public final void CrossoverselectionChanged(View view) {
        if (((AppCompatRadioButton) findCachedViewById(R.id.firstOrderRadio)).isChecked()) {
            ((MaterialTextView) findCachedViewById(R.id.resultText)).setText("");
            ((AppCompatImageView) findCachedViewById(R.id.crossoverImage)).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.crossoverfirstorder));
        } else if (((AppCompatRadioButton) findCachedViewById(R.id.secondOrderRadio)).isChecked()) {
            ((MaterialTextView) findCachedViewById(R.id.resultText)).setText("");
            ((AppCompatImageView) findCachedViewById(R.id.crossoverImage)).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.crossoversecondorder));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findCachedViewById call, since before the layout is set the lookups
        // return null and the casts below would throw; first order is then pre-checked so
        // calculate has a mode on the first press.
        setContentView(R.layout.activity_passive_crossoverdesign);

        ((AppCompatRadioButton) findCachedViewById(R.id.firstOrderRadio)).setChecked(true);

        findCachedViewById(R.id.calculateButton).setOnClickListener(v -> calculate(PassiveCrossoverdesign.this, v));
    }

    // Looks up a view by id and caches it for later calls.
    public View findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        // A miss falls through to findViewById, and only non-null results are stored, so an id
        // absent from the layout is searched again on every call and yields null.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }
}
