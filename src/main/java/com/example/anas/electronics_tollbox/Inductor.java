/*
 * Shows the inductor screen and, after its layout is set, initializes the Mobile Ads SDK and loads
 * a default banner request into adView10.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.saulawa.anas.electronics_tollbox.R;

public class Inductor extends AppCompatActivity {
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inductor);

        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        adView = findViewById(R.id.adView10);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

    }

}
