/*
 * Displays the activity_window_comparator layout only; no listeners or calculations are attached
 * in this class.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public class Window_comparator extends AppCompatActivity {
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_window_comparator);
}
}
