/*
 * Lets the user choose a resistor color-code reader: two click handlers each start a separate
 * activity, one for four-band resistors and one for five-band resistors.
 */
package com.example.anas.electronics_tollbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public class Colorcode extends AppCompatActivity {

    /**
     * The public void method taking a View has the shape that a layout's android:onClick attribute
     * requires.
     */
    public void fourband(View view)
    {
        startActivity(new Intent(this,Fourband.class));
    }
    public void fiveband(View view)
    {
        startActivity(new Intent(this,Fivebandresistor.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colorcode);
    }
}
