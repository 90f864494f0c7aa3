/*
 * Displays the op-amp screen with a banner ad and an options menu whose entry opens the Opampcal
 * activity.
 */
package com.example.anas.electronics_tollbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.saulawa.anas.electronics_tollbox.R;

public class Opamp extends AppCompatActivity {
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opamp);

        // Initializes the Mobile Ads SDK before the banner's first ad request is built and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        adView = findViewById(R.id.adView7);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.opamp, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        switch (item.getItemId()){
            // After starting the activity the switch falls through to the superclass call, whose
            // result is returned instead of true.
            case R.id.opampcal : startActivity(new Intent(this, Opampcal.class));
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
