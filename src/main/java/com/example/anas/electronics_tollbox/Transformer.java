/*
 * Shows the transformer screen with a banner ad and an options menu whose turns item opens
 * Transformerturnscal. onCreate loads an ad request into the banner view, and the menu callbacks
 * inflate R.menu.transformer and route the nturns item.
 */
package com.example.anas.electronics_tollbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.saulawa.anas.electronics_tollbox.R;

public class Transformer extends AppCompatActivity {

    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transformer);
        adView = findViewById(R.id.adView2);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.transformer, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // Any other item id starts nothing here and goes straight to the superclass handler.
        if (id==R.id.nturns)
        {
            Intent menuind=new Intent(Transformer.this,Transformerturnscal.class);
            startActivity(menuind);
        }
        return super.onOptionsItemSelected(item);
    }
}
