/*
 * Displays a static ATmega328 reference layout plus one banner ad. The ad is requested in onCreate
 * and paused, resumed and destroyed along with the activity.
 */
package com.example.anas.electronics_tollbox

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.saulawa.anas.electronics_tollbox.R

class Atmega_328 : AppCompatActivity() {
    private lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_atmega_328)
        // Each later lifecycle callback uses this lateinit field, so it has to be initialised
        // here, during onCreate, before any of them can run.
        mAdView = findViewById<AdView>(R.id.atmega328_banner)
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
