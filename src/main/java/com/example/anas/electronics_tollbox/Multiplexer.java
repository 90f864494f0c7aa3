/*
 * Shows the multiplexer screen, whose only content driven by code is a banner ad. onCreate sets
 * the layout, finds the banner by mux_banner and loads a newly built ad request into it.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.saulawa.anas.electronics_tollbox.R;

public final class  Multiplexer extends AppCompatActivity {
    private AdView adView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_multiplexer);
        this.adView = this.findViewById(R.id.mux_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
    }

    /**
     * adView is set in onCreate, so these three callbacks assume creation has finished. Each runs
     * the superclass step first and then calls one banner method.
     */
    protected void onDestroy() {
        super.onDestroy();
        this.adView.destroy();
    }

    protected void onPause() {
        super.onPause();
        this.adView.pause();
    }

    protected void onResume() {
        super.onResume();
        this.adView.resume();
    }
}
