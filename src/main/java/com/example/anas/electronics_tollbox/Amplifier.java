/*
 * Sets its content from the activity_amplifier layout in onCreate and has no fields, listeners or
 * arithmetic of its own.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

/**
 * Shows the transistor amplifiers layout only.
 */
public class Amplifier extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amplifier);
    }
}
