/*
 * Menu screen for the op-amp calculators. Each public goto method takes a View and starts one
 * calculator activity, a signature that matches a handler named by an android:onClick attribute in
 * a layout.
 */
package com.example.anas.electronics_tollbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public class Opampcal extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opampcal);
    }

    public void gotoInvertingamp(View view) {
        Intent intent = new Intent(this, Invertingamp.class);
        startActivity(intent);
    }

    public void gotoNoninvertingamp(View view) {
        Intent intent = new Intent(this, NonInvertingamp.class);
        startActivity(intent);
    }

    public void gotoDifferenceamp(View view) {
        Intent intent = new Intent(this, Differenceamp.class);
        startActivity(intent);
    }

}
