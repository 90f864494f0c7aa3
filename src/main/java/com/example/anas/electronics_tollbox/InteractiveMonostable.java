/*
 * Computes and demonstrates the pulse time of a monostable timer from a resistor and a capacitor
 * the user enters. onCreate finds the inputs, unit spinners, result text and LED image, fills the
 * spinners from resource arrays, and prepares a main-thread handler and a runnable that hides the
 * LED. It then hooks the trigger button to calculateTime. A tap converts both values to ohms and
 * farads, computes t = 1.1·R·C and prints R, C and t. It then calls showLedForDelay, which shows
 * the LED and posts the hide runnable t seconds later, reusing the shared handler and runnable on
 * every trigger.
 */
package com.example.anas.electronics_tollbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.saulawa.anas.electronics_tollbox.R;

import java.util.LinkedHashMap;
import java.util.Map;

import com.example.anas.electronics_tollbox.common.UnitFormatter;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import kotlin.text.StringsKt;

public final class InteractiveMonostable extends AppCompatActivity {
    /**
     * Maps view ids to views already found by findViewCached. It is filled lazily and created in
     * the constructor, so it exists before onCreate runs.
     */
    public Map viewCache;
    public ImageView ledView;
    /**
     * Created once in onCreate. The same instance must be used for posting and for removing, or
     * removeCallbacks in showLedForDelay would miss the pending hide.
     */
    public Runnable ledOffRunnable;
    public Spinner resistorUnits;
    public Spinner capacitorUnits;
    public EditText resistorInput;
    public EditText capacitorInput;
    public ImageButton triggerButton;
    public TextView resultView;
    /**
     * Bound to the main looper in onCreate, so the hide runnable runs on the UI thread, where it
     * may change the LED's visibility.
     */
    public Handler handler;

    public final void setResistorUnits(Spinner spinner) {
        this.resistorUnits = spinner;
    }

    public final void setCapacitorInput(EditText editText) {
        this.capacitorInput = editText;
    }

    public final void setResistorInput(EditText editText) {
        this.resistorInput = editText;
    }

    public final void setTriggerButton(ImageButton button) {
        this.triggerButton = button;
    }

    public final void setLedView(ImageView imageView) {
        this.ledView = imageView;
    }

    public final void setResultView(TextView textView) {
        this.resultView = textView;
    }

    /**
     * Last computed pulse time in seconds, written by calculateTime and passed straight to
     * showLedForDelay.
     */
    private double delaySeconds;

    private static final void turnOffLed(InteractiveMonostable activity) {
        // View.INVISIBLE: the LED keeps its layout space but is not drawn.
        activity.getLedView().setVisibility(View.INVISIBLE);
    }

    private static final  void calculateTime(final InteractiveMonostable activity, final View view) {
        // Both fields must be non-empty; otherwise parsing is skipped and control drops to the
        // invalid-input toast below.
        if (!TextUtils.isEmpty(activity.getResistorInput().getText()) && !TextUtils.isEmpty(activity.getCapacitorInput().getText())) {
            try {
                String runitText = activity.getResistorUnits().getSelectedItem().toString();
                String cunitText = activity.getCapacitorUnits().getSelectedItem().toString();
                // Each input text is trimmed before parsing. Text that
                // Double.parseDouble rejects throws, and the catch below turns that into the
                // toast.
                double rvalueRaw = Double.parseDouble(StringsKt.trim(activity.getResistorInput().getText().toString()).toString());
                double cvalueRaw = Double.parseDouble(StringsKt.trim(activity.getCapacitorInput().getText().toString()).toString());
                double R;
                double C;
                // Scale the entered values to ohms and farads
                switch(runitText.hashCode()) {
                    // Each switch picks a case by the label's hash and confirms it with equals. A
                    // label no case accepts keeps a multiplier of 1, so unknown resistor units
                    // count as ohms. Example: 2.2 with MΩ gives R = 2,200,000.
                    case 8486:
                        runitText.equals("\u2126");
                        R = rvalueRaw * 1;
                        break;
                    case 10811:
                        if (runitText.equals("K\u2126")) {
                            R = rvalueRaw * 1000;
                        } else {
                            R = rvalueRaw * 1;
                        }
                        break;
                    case 10873:
                        if (runitText.equals("M\u2126")) {
                            R = rvalueRaw * 1000000;
                        } else {
                            R = rvalueRaw * 1;
                        }
                        break;
                    default:
                        R = rvalueRaw * 1;
                }

                // Any capacitor label other than nF or pF, including μF, is scaled by 1e-6.
                // Example: 470 with pF gives C = 4.7e-10 F.
                switch(cunitText.hashCode()) {
                    case 3480:
                        if (cunitText.equals("nF")) {
                            C = cvalueRaw * 1.0E-9;
                        } else {
                            C = cvalueRaw * 1.0E-6;
                        }
                        break;
                    case 3542:
                        if (cunitText.equals("pF")) {
                            C = cvalueRaw * 1.0E-12;
                        } else {
                            C = cvalueRaw * 1.0E-6;
                        }
                        break;
                    case 29706:
                        cunitText.equals("\u03bcF");
                    default:
                        C = cvalueRaw * 1.0E-6;
                }

                // Pulse width in seconds. Example: 10 with KΩ gives R = 10000 Ω and 100 with μF
                // gives C = 1e-4 F, so t = 1.1 × 10000 × 1e-4 = 1.1 s.
                activity.delaySeconds = 1.1 * R * C;
                String resistanceText = UnitFormatter.formatResistance(R);
                String capacitanceText = UnitFormatter.formatCapacitance(C);
                // UnitFormatter scales each value to its own unit text, and the pieces are joined
                // into one line showing R, C and t.
                CharSequence resultText = "R =" + resistanceText + "  C =" + capacitanceText + "   t=" + UnitFormatter.formatTime(activity.delaySeconds);
                activity.getResultView().setText(resultText);
                // Each valid trigger restarts the LED timing, even if an earlier pulse is still
                // showing.
                activity.showLedForDelay(activity.delaySeconds);
                return;
            } catch (Exception e) {
                // unparsable input falls through to the error toast
            }
        }

        // Reached both for empty fields and for any exception in the block above; duration 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(activity, activity.getText(R.string.invalid_input), Toast.LENGTH_SHORT).show();
    }

    public final void showLedForDelay(double seconds) {
        // Cancelling the pending hide first makes a retrigger time the pulse from now, instead of
        // letting the older timer cut it short.
        this.getHandler().removeCallbacks(this.getLedOffRunnable());
        this.getLedView().setVisibility(View.VISIBLE);
        // Seconds become milliseconds and the cast truncates toward zero: 1.1 s posts after 1100
        // ms, and 0.0015 s after 1 ms.
        this.getHandler().postDelayed(this.getLedOffRunnable(), (long) (seconds * 1000));
    }

    /**
     * Returns the view for id and calls findViewById only on the first request. A null result is
     * not stored, so a missing id is looked up again on every call.
     */
    public View findViewCached(int id) {
        Map cache = this.viewCache;
        View view = (View)cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }


        return view;
    }

    /**
     * Glide runs the request asynchronously and sets the result on imageView when it is ready. The
     * bitmap gets a BlurTransformation(25) through transform, then a MultiTransformation of
     * BlurTransformation(25) and a ColorFilterTransformation with the given colour.
     */
    public final void applyGlowEffect( ImageView imageView, Bitmap srcBitmap) {
        Glide.with(imageView.getContext()).load(srcBitmap).transform(new BlurTransformation(25))
                .apply(RequestOptions.bitmapTransform(new MultiTransformation(new BlurTransformation(25), new ColorFilterTransformation(Color.GREEN)))).into(imageView);
    }

    public final Spinner getCapacitorUnits() {
        return this.capacitorUnits;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final Runnable getLedOffRunnable() {
        return this.ledOffRunnable;
    }

    public final Spinner getResistorUnits() {
        return this.resistorUnits;
    }

    public final EditText getCapacitorInput() {
        return this.capacitorInput;
    }

    public final EditText getResistorInput() {
        return this.resistorInput;
    }

    public final ImageView getLedView() {
        return this.ledView;
    }

    public final TextView getResultView() {
        return this.resultView;
    }

    public final void setCapacitorUnits(Spinner spinner) {
        this.capacitorUnits = spinner;
    }

    public final void setHandler(Handler handler) {
        this.handler = handler;
    }

    public final void setLedOffRunnable(Runnable runnable) {
        this.ledOffRunnable = runnable;
    }

    public InteractiveMonostable() {
        this.viewCache = new LinkedHashMap();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because showLedForDelay and the hide runnable both depend on this handler.
        this.setHandler(new Handler(Looper.getMainLooper()));
        this.setContentView(R.layout.activity_interactive_monostable);
        this.setLedView(this.findViewById(R.id.monostableled));
        this.setTriggerButton(this.findViewById(R.id.interactivemonostable_triggerb));
        this.setResistorInput(this.findViewById(R.id.interactivemonostable_r_txt));
        this.setCapacitorInput(this.findViewById(R.id.interactivemonostable_c_txt));
        this.setResistorUnits(this.findViewById(R.id.interactivemonostable_r_units));
        this.setCapacitorUnits(this.findViewById(R.id.interactivemonostable_c_units));
        this.setResultView(this.findViewById(R.id.interactive_time_result));
         // The strings in runits and cunits are the labels calculateTime compares; a label it does
         // not recognise falls back to ohms or microfarads.
         ArrayAdapter runitsAdapter = ArrayAdapter.createFromResource(this, R.array.runits, R.layout.spinner_item);
        runitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.getResistorUnits().setAdapter(runitsAdapter);
         ArrayAdapter cunitsAdapter = ArrayAdapter.createFromResource(this, R.array.cunits, R.layout.spinner_item);
        cunitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.getCapacitorUnits().setAdapter(cunitsAdapter);
        // Starts with the LED hidden and no result, so nothing shows until the first valid
        // trigger.
        this.getLedView().setVisibility(View.INVISIBLE);
        this.getResultView().setText("");
        // Must be set before the click listener can fire, because showLedForDelay removes and
        // reposts this exact runnable.
        this.setLedOffRunnable(new Runnable() {
            public void run() {
                InteractiveMonostable.turnOffLed(InteractiveMonostable.this);
            }
        });
         // The green LED drawable is decoded here and handed to applyGlowEffect, whose Glide
         // request sets the transformed image on ledView.
         Bitmap originalBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.greenled);
        this.applyGlowEffect(this.getLedView(), originalBitmap);
        this.findViewCached(R.id.triggerButton).setOnClickListener(new View.OnClickListener() {
            // The button is found through findViewCached with R.id.triggerButton, not through
            // the triggerButton field. Each tap runs one full calculation.
            public final void onClick( View view) {
                InteractiveMonostable.calculateTime(InteractiveMonostable.this, view);
            }
        });
    }

    protected void onDestroy() {
        super.onDestroy();
        this.getHandler().removeCallbacks(this.getLedOffRunnable());
    }

}
