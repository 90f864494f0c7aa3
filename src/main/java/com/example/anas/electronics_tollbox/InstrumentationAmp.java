/*
 * Declares an activity whose creation only calls the superclass; no content view is set, so it
 * shows no layout of its own.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class InstrumentationAmp extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
