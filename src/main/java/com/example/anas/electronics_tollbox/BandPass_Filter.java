/*
 * Shows the band-pass filter layout when the activity is created and attaches no listeners or
 * calculations to it.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public class BandPass_Filter extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_pass__filter);
    }
}
