/*
 * Shows the resistor screen with a banner ad, plus an options menu whose color-code item opens the
 * Colorcode activity.
 */
package com.example.anas.electronics_tollbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.saulawa.anas.electronics_tollbox.R;

public class Resistor extends AppCompatActivity {
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resistor);

        // The Mobile Ads SDK is initialized before the banner's load request is built and sent.
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        adView = findViewById(R.id.adView5);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.resistormenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the color-code item is handled. Its case has no break or return, so after starting
        // Colorcode, control falls through to the superclass, whose result is returned for every
        // item.
        switch(item.getItemId()){

            case R.id.computecolorcode:
                Intent intent = new Intent(this,Colorcode.class);
                startActivity(intent);

        }

        return super.onOptionsItemSelected(item);
    }
}
