/*
 * Activity that only shows the activity_shiftregister layout; it reads no views, wires no
 * listeners and holds no state beyond an empty viewCache.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Shiftregister extends AppCompatActivity {
    public Map viewCache;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_shiftregister);

    }

    public Shiftregister() {
        viewCache = new LinkedHashMap<Integer, View>();

    }
}
