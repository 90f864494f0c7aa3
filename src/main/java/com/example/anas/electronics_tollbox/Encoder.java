/*
 * Shows the encoder screen with a banner ad and a button that opens the encoder–decoder circuit
 * screen. onCreate sets the layout, sends one ad request to the banner and wires the button. The
 * later lifecycle callbacks each call one banner method after the superclass step, so they depend
 * on adView having been set in onCreate.
 */
package com.example.anas.electronics_tollbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.saulawa.anas.electronics_tollbox.R;

public final class  Encoder extends AppCompatActivity {
    public Button enlargeButton;
    public final Button  getEnlargeButton() {
        return this.enlargeButton;
    }

    public final void setEnlargeButton(Button button) {
        this.enlargeButton = button;
    }

    private AdView adView;

    /**
     * Static helper used by the button's listener. The clicked view is ignored, and each tap
     * starts a new EncoderDecodercircuit activity on top of this one.
     */
    private static void openEncoderDecodercircuit(Encoder encoder, View view) {
        encoder.startActivity(new Intent(encoder, EncoderDecodercircuit.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_encoder);
        this.adView = this.findViewById(R.id.encoders_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        setEnlargeButton(this.findViewById(R.id.enlargedecoderencodercircuitb));
        getEnlargeButton().setOnClickListener(v -> openEncoderDecodercircuit(this, v));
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
