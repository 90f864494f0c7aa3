/*
 * Shows the activity_relationoscillator layout and does nothing else; it has no inputs, listeners
 * or calculations of its own.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public class Relationoscillator extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relationoscillator);
    }
}
