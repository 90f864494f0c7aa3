/*
 * Shows the static NOT gate layout; unlike the other gate screens it has no banner ad and no
 * lifecycle handling beyond setting the content view.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public final class NOTGate extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notgate);
    }
}
