/*
 * Opens an activity that only runs the base onCreate; it sets no layout of its own and holds no
 * state.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActiveNotchFilter extends AppCompatActivity {
	public Map entries = new LinkedHashMap<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
