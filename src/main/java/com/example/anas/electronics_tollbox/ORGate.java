/*
 * Shows the OR gate screen and loads a banner ad into its AdView. The activity's destroy, pause
 * and resume callbacks are forwarded to that AdView.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.saulawa.anas.electronics_tollbox.R;

public final class ORGate extends AppCompatActivity {
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_orgate);
        // The AdView is looked up and its request sent here; the lifecycle callbacks below use the
        // adView field, which is set only here, since onCreate always runs before them.
        this.adView = this.findViewById(R.id.orgateAd);
        AdRequest adRequest = (new AdRequest.Builder()).build();
        this.adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls into the AdView after the superclass has handled the callback; each of the three
        // overrides follows this same order.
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
