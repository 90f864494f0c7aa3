/*
 * Computes the PCB trace cross-section area and width for an internal and an external layer from
 * current, temperature rise and copper thickness, each time the button is tapped. The click
 * listener first checks that all three fields hold non-blank text and then parses them. It applies
 * the same power-law formula with two different factors and writes four labelled results. Views
 * are fetched through findCachedView, which keeps each lookup in viewCache for later clicks.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.saulawa.anas.electronics_tollbox.R;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class PCB_tracewidth extends AppCompatActivity {
    /**
     * Maps a view id (autoboxed Integer) to its View; it is created lazily on the first
     * findCachedView call.
     */
    private HashMap viewCache;
    /**
     * The internal factor is half the external one, so for the same inputs the internal area is
     * 2^(1/0.725), about 2.60 times the external area.
     */
    private final double internalFactor = 2.4E-2D;
    private final double externalFactor = 4.8E-2D;

    public final double getInternalFactor() {
        return this.internalFactor;
    }

    public final double getExternalFactor() {
        return this.externalFactor;
    }

    // Looks a view up once and keeps it for later calls
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // An id that findViewById cannot resolve is stored as null, but get then returns null
        // again, so later calls search the hierarchy again instead of caching the miss.
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_pcb_tracewidth);
        this.findCachedView(R.id.pcb_b).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Editable currentCheckText = ((AppCompatEditText)PCB_tracewidth.this.findCachedView(R.id.pcb_current)).getText();
                // Fields are checked in order: current, then temperature, then thickness; each is
                // trimmed first. A blank or whitespace-only field ends the click silently with no
                // toast; if getText were null, String.valueOf yields "null", which passes this
                // check and then fails parsing into the toast.
                if(!TextUtils.isEmpty(String.valueOf(currentCheckText != null?StringsKt.trim(currentCheckText):null))) {
                    Editable temperatureCheckText = ((AppCompatEditText)PCB_tracewidth.this.findCachedView(R.id.pcb_temp)).getText();
                    if(!TextUtils.isEmpty(String.valueOf(temperatureCheckText != null?StringsKt.trim(temperatureCheckText):null))) {
                        Editable thicknessCheckText = ((AppCompatEditText)PCB_tracewidth.this.findCachedView(R.id.pcb_thickness)).getText();
                        if(!TextUtils.isEmpty(String.valueOf(thicknessCheckText != null?StringsKt.trim(thicknessCheckText):null))) {
                            try {
                            Editable currentText = ((AppCompatEditText)PCB_tracewidth.this.findCachedView(R.id.pcb_current)).getText();
                            // The fields are read a second time after the checks; a non-numeric
                            // value throws NumberFormatException here, and the catch below shows
                            // the invalid-input toast.
                            double current = Double.parseDouble(String.valueOf(currentText != null?StringsKt.trim(currentText):null));
                            Editable temperatureText = ((AppCompatEditText)PCB_tracewidth.this.findCachedView(R.id.pcb_temp)).getText();
                            double temperature = Double.parseDouble(String.valueOf(temperatureText != null?StringsKt.trim(temperatureText):null));
                            Editable thicknessText = ((AppCompatEditText)PCB_tracewidth.this.findCachedView(R.id.pcb_thickness)).getText();
                            double thickness = Double.parseDouble(String.valueOf(thicknessText != null?StringsKt.trim(thicknessText):null));
                            // Cross-section area: (I / (k * dT^0.44))^(1 / 0.725)
                            double internalArea = Math.pow(current / (PCB_tracewidth.this.getInternalFactor() * Math.pow(temperature, 0.44D)), 1.3793103448275863D);
                            double externalArea = Math.pow(current / (PCB_tracewidth.this.getExternalFactor() * Math.pow(temperature, 0.44D)), 1.3793103448275863D);
                            // Width is area divided by thickness × 1.378; in the example that is
                            // 16.30 / 1.378 ≈ 11.83 mils external and ≈ 30.76 mils internal. A
                            // thickness of 0 shows Infinity.
                            double widthDivisor = thickness * 1.378D;
                            ((AppCompatTextView)PCB_tracewidth.this.findCachedView(R.id.pcb_internalwidthresult)).setText(String.valueOf(internalArea / widthDivisor) + "mils");
                            ((AppCompatTextView)PCB_tracewidth.this.findCachedView(R.id.pcb_externalwidthresult)).setText(String.valueOf(externalArea / widthDivisor) + "mils");
                            ((AppCompatTextView)PCB_tracewidth.this.findCachedView(R.id.pcb_internalarearesult)).setText(String.valueOf(internalArea) + "mils²");
                            ((AppCompatTextView)PCB_tracewidth.this.findCachedView(R.id.pcb_externalarearesult)).setText(String.valueOf(externalArea) + "mils²");
                            } catch (NumberFormatException e) {
                                // Only NumberFormatException is caught here, so only a parse
                                // failure in one of the three fields shows this toast.
                                Toast.makeText(PCB_tracewidth.this, PCB_tracewidth.this.getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

            }
        });
    }
}
