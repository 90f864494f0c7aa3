/*
 * Displays the activity_zdiode layout and fills its banner view with an ad from the Google Mobile
 * Ads SDK.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.saulawa.anas.electronics_tollbox.R;

public class Zdiode extends AppCompatActivity {
     private AdView adView;

     @Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_zdiode);

    //initialize the ads sdk
         MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

         // The SDK is initialised before this lookup, and the ad request is built with default
         // settings and no extra parameters.
         adView = findViewById(R.id.adView1);
         AdRequest adRequest = new AdRequest.Builder().build();
         adView.loadAd(adRequest);
}
}
