/*
 * Shows the NOR gate reference layout with a banner ad. One ad request is loaded in onCreate, and
 * the activity's pause, resume and destroy are forwarded to the AdView.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.saulawa.anas.electronics_tollbox.R;

public final class NORGate extends AppCompatActivity {
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_norgate);
        // The banner lives in activity_norgate, so this lookup must come after setContentView or
        // it returns null.
        this.adView = findViewById(R.id.norgateAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad view once the activity is finished.
        this.adView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.adView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.adView.resume();
    }
}
