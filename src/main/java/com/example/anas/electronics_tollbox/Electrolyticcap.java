/*
 * Sets its content from the activity_electrolyticcap layout in onCreate and has no fields,
 * listeners or arithmetic of its own.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

/**
 * Static screen that only shows its layout.
 */
public class Electrolyticcap extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electrolyticcap);
    }
}
