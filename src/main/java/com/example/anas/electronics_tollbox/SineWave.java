/*
 * Controls a SineWaveView with three seek bars for amplitude, speed and frequency, and shows two
 * amplitude readouts. Seek bar changes go straight to the wave view's setters and, for amplitude
 * and frequency, to a label. The wave view in turn reports sampled amplitudes back through
 * onSample, which the activity handles as its AmplitudeListener.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public final class SineWave extends AppCompatActivity implements SineWaveView.AmplitudeListener {
    private TextView amplitudeValueTxt;
    private TextView amplitudeTxt;

    /**
     * Formats to two decimals with String.format in the default locale, so 1.23456 appears as 1.23
     * after the waveamplitude string and a space; some locales print a comma instead of the point.
     */
    private static final void updateAmplitudeText(SineWave sineWave, double amplitude) {
        sineWave.amplitudeValueTxt.setText(sineWave.getString(R.string.waveamplitude) + " " + String.format("%.2f", amplitude));
    }


    private TextView frequencyTxt;
    private SineWaveView waveView;
    private SeekBar speedSeekBar;
    private SeekBar frequencySeekBar;
    private SeekBar amplitudeSeekBar;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Layout first, since the lookups below return null before it is set.
        setContentView(R.layout.activity_sine_wave);

        waveView = findViewById(R.id.sineWaveView);
        speedSeekBar = findViewById(R.id.speedSeekBar);
        frequencySeekBar = findViewById(R.id.frequencySeekBar);
        amplitudeTxt = findViewById(R.id.sinewaveamplitudetxt);
        frequencyTxt = findViewById(R.id.sinewavefrequencytxt);
        amplitudeValueTxt = findViewById(R.id.sinewaveamplitudedisplayvalue);
        amplitudeSeekBar = findViewById(R.id.amplitudeSeekBar);

        // These are set before the listeners are attached, so the starting values fire no
        // callback: the wave view and the two labels are not updated from them until the user
        // moves a bar.
        frequencySeekBar.setProgress(10);
        amplitudeSeekBar.setProgress(150);
        // Registers this activity to receive onSample callbacks from the wave view.
        waveView.setOnAmplitudeChangedListener(SineWave.this);

        amplitudeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // amplitudeTxt echoes the raw seek bar setting, while amplitudeValueTxt shows the
                // sampled value from onSample.
                waveView.setAmplitude(progress);
                amplitudeTxt.setText(getString(R.string.waveamplitude) + ": " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is scaled down by 100 into the phase step, so progress 25 becomes 0.25.
                waveView.setPhaseStep(progress / 100.0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        frequencySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                waveView.setFrequency(progress);
                frequencyTxt.setText(getString(R.string.wavefrequency) + ": " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onSample(double amplitude) {
        // runOnUiThread runs the update at once when already on the UI thread and posts it
        // otherwise, so the label is only touched from the UI thread whichever thread calls this.
        runOnUiThread(() -> updateAmplitudeText(SineWave.this, amplitude));
    }
}
