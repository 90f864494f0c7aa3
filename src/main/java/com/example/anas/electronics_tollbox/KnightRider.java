/*
 * Animates a row of ten LED images as a light that runs to one end and back, with its speed set by
 * a seek bar. onCreate collects the LED views in order and starts the loop with scheduleStep.
 * Every seek-bar change recomputes delay and restarts the loop. The loop is one self-reposting
 * runnable on a main-thread handler that reads ledIndex, forward and delay on each tick, so a new
 * delay takes effect on the next post. onDestroy removes the pending post, ending the loop.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class KnightRider extends AppCompatActivity {
    public Map viewCache = new LinkedHashMap();
    private List leds;
    private int ledIndex;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean forward = true;
    /**
     * Milliseconds between ticks. It starts at 5 and is replaced from the seek bar position once
     * the bar changes.
     */
    private long delay = 5L;
    private final long minDelay = 500L;
    private final long maxDelay = 1L;


    // Lights one LED per tick and bounces back at both ends of the row
    private final  void scheduleStep() {
        // Clearing every pending post keeps exactly one animation loop alive when the seek bar
        // calls scheduleStep again.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed( new Runnable() {
            public void run() {
                // With ten LEDs, after index 9 is lit ledIndex becomes 10, so the next tick lights
                // 8 and turns back. Below 0 it jumps to 1, so an end LED is never lit twice in a
                // row.
                if(ledIndex >=leds.size()) {
                    forward=false;
                    ledIndex=leds.size()-2;
                } else if (ledIndex<0){
                    forward =true;
                    ledIndex=1;
                }
                int position = 0;

                for(Object item : leds) {
                    int index = position++;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    ImageView led = (ImageView)item;
                    // Only the LED at ledIndex is made visible; every other one is set invisible.
                    led.setVisibility((index == ledIndex) ? View.VISIBLE : View.INVISIBLE);
                }

                ledIndex += forward ? 1 : -1;
                // Reposts itself with the current delay field, so a new speed applies without
                // restarting the loop.
                handler.postDelayed(this, delay);
            }
        }, this.delay);
    }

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

    public final long getMinDelay() {
        return this.minDelay;
    }

    public final long getMaxDelay() {
        return this.maxDelay;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_knight_rider);
        this.leds = CollectionsKt.listOf(new ImageView[]{(ImageView)this.findViewCached(R.id.led1),  (ImageView)this.findViewCached(R.id.led2),  (ImageView)this.findViewCached(R.id.led3),  (ImageView)this.findViewCached(R.id.led4),  (ImageView)this.findViewCached(R.id.led5),  (ImageView)this.findViewCached(R.id.led6),  (ImageView)this.findViewCached(R.id.led7),  (ImageView)this.findViewCached(R.id.led8),  (ImageView)this.findViewCached(R.id.led9), (ImageView) this.findViewCached(R.id.led10)});
        this.scheduleStep();
        ((SeekBar)this.findViewCached(R.id.speedSeekBar)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar != null) {
                    // Linear map from progress to a delay in ms, using integer division. Progress
                    // 0 gives 500, and progress equal to the maximum gives 1. Progress 50 of 100
                    // gives 500 − 499·50/100 = 500 − 249 = 251.
                    delay = getMinDelay() - (getMinDelay() - getMaxDelay()) * progress / seekBar.getMax();
                }

                scheduleStep();
            }

            public void onStartTrackingTouch( SeekBar s) {
            }

            public void onStopTrackingTouch( SeekBar s) {
                scheduleStep();
            }
        });
    }

    protected void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
    }
}
