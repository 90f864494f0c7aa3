/*
 * Shows the flip-flops screen, whose only content driven by code is a banner ad. onCreate finds
 * the banner and sends it one ad request. onDestroy, onPause and onResume then call its
 * destroy(), pause() and resume() after the superclass step, which relies on adView having been
 * set in onCreate.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.saulawa.anas.electronics_tollbox.R;

public final class  Flipflops extends AppCompatActivity {
    private AdView adView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_flipflops);
        this.adView = this.findViewById(R.id.flipflop_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
    }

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
