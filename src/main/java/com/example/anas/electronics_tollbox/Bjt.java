/*
 * Shows the BJT screen and fills its banner: the ads library is initialized, then a default ad
 * request is built and loaded into the view.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.saulawa.anas.electronics_tollbox.R;

public class Bjt extends AppCompatActivity {
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bjt);
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // setContentView must run first, or findViewById finds no ad view.
        adView=findViewById(R.id.adView12);
        AdRequest adRequest = new AdRequest.Builder()
                        .build();
        adView.loadAd(adRequest);

    }
}
