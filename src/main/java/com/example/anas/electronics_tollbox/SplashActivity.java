/*
 * Holds a splash screen for five seconds while consent is refreshed and ads are prepared, then
 * opens Home. onCreate starts the countdown, asks ConsentManager for an update and starts ads at
 * once if canRequestAds() already holds. The consent callback may start ads later. Home is opened
 * once, by whichever comes last: the end of the application's ad step after the countdown, which
 * sets secondsLeft to 0, or the consent callback. Destroying the screen cancels the countdown.
 */
package com.example.anas.electronics_tollbox;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.FormError;
import com.saulawa.anas.electronics_tollbox.R;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivity extends AppCompatActivity {

    private long secondsLeft;
    private boolean consentUpdated;
    private CountDownTimer countdown;
    private ConsentManager consentManager;
    private final AtomicBoolean adsStarted = new AtomicBoolean(false);

    private void startCountdown( long millis){
        secondsLeft = TimeUnit.MILLISECONDS.toSeconds(millis);
        countdown = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 4300 ms left gives 4 + 1 = 5.
                secondsLeft = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1;
            }

            @Override
            public void onFinish() {
                ((MyApplication) getApplication()).showAdIfAvailable(SplashActivity.this, () -> {
                    secondsLeft = 0;
                    if (consentUpdated) {
                        openHome();
                    }
                });
            }
        }.start();
    }

    private void initAds(){
        // The flag is set before the work runs, so the calls from onCreate and from the consent
        // callback start ads only once.
        if (adsStarted.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(this);
        ((MyApplication) getApplication()).loadAd(this);
    }

    private void onConsentUpdated(FormError formError){
        consentUpdated = true;
        if (formError != null) {
            Log.w(
                    "SplashActivity",
                    String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        }
        if (consentManager.canRequestAds()) {
            initAds();
        }
        // Once the countdown has ended, this callback is what moves on to Home, whether or not
        // ads may be requested.
        if (secondsLeft <= 0){
            openHome();
        }
    }

    public void openHome(){
        Intent intent = new Intent(this, Home.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        getSupportActionBar().hide();
        
        startCountdown(1000 * 5);

        consentManager = ConsentManager.getInstance(getApplicationContext());

        consentManager.requestUpdate(this, this::onConsentUpdated);

        if (consentManager.canRequestAds()) {
            initAds();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countdown.cancel();
    }
}
