/*
 * Opens an activity that only runs the base onCreate; it sets no layout of its own and holds no
 * state.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class ActiveNotchFilter extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
