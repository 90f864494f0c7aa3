/*
 * Shows the rectifier diode layout, then initializes the Mobile Ads SDK with an app ID string and
 * loads a banner ad into the layout's AdView.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.saulawa.anas.electronics_tollbox.R;

public class Rectifierdiode extends AppCompatActivity {
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectifierdiode);

        // Initialization runs before loadAd, so the SDK is set up when the first ad request is
        // made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        adView = findViewById(R.id.adView6);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
