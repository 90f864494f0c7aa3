/*
 * Shows a fixed Arduino Uno reference layout with a banner ad. The ad loads once when the screen
 * is created and follows the activity's pause, resume and destroy events.
 */
package com.example.anas.electronics_tollbox

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.saulawa.anas.electronics_tollbox.R

class Arduino_Uno : AppCompatActivity() {
    private lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_arduino__uno)
        // Every later lifecycle override dereferences this lateinit field, so this lookup must
        // succeed in onCreate before any of them runs.
        mAdView = findViewById<AdView>(R.id.arduinouno_banner)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

    }

    override fun onDestroy() {
        super.onDestroy()
        mAdView.destroy()
    }
    override fun onPause() {
        super.onPause()
        mAdView.pause()
    }
    override fun onResume() {
        super.onResume()
        mAdView.resume()
    }
}
