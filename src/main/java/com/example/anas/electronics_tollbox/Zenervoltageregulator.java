/*
 * A screen with no behavior of its own: onCreate only sets the activity_zenervoltageregulator
 * layout and adds no listeners or computation.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public class Zenervoltageregulator extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zenervoltageregulator);

    }
}
