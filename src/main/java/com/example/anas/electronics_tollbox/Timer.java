/*
 * Shows the timer screen with a banner ad and an options menu whose astable-timer item opens
 * AstableTimer. onCreate initializes the Mobile Ads SDK and loads the banner, and the two menu
 * callbacks inflate R.menu.timer and route the selection.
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

public class Timer extends AppCompatActivity {

    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000/0000000002");
        adView = findViewById(R.id.adView3);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.timer, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        if (id==R.id.astabletimer)
        {
            Intent menuind=new Intent(Timer.this,AstableTimer.class);
            startActivity(menuind);
        }
        // The superclass handler runs for every item, even after AstableTimer has been started,
        // and its return value decides whether the selection counts as handled.
        return super.onOptionsItemSelected(item);
    }
}
