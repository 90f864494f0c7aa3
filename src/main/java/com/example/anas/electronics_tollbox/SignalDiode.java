/*
 * Shows the signal-diode screen with a banner ad and a button that opens the rectifier-diode
 * screen. onCreate initializes the Mobile Ads SDK, loads an ad request into the banner view and
 * wires the button to gotorect, which starts Rectifierdiode.
 */
package com.example.anas.electronics_tollbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.saulawa.anas.electronics_tollbox.R;

public class SignalDiode extends AppCompatActivity {

    private AdView adView;
    /**
     * The View argument is ignored, and each call starts a new Rectifierdiode activity.
     */
    public void gotorect(View v)
    {

        Intent In=new Intent(SignalDiode.this,Rectifierdiode.class);
        startActivity(In);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signal_diode);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000/0000000001");
        adView = findViewById(R.id.adView4);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        findViewById(R.id.visitrectdiode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotorect(v);
            }
        });
    }

}
