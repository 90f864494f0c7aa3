/*
 * Shows a fixed Arduino Nano reference layout with a banner ad. The ad loads once in onCreate, and
 * the pause, resume and destroy lifecycle events are forwarded to it.
 */
package com.example.anas.electronics_tollbox

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.saulawa.anas.electronics_tollbox.R

class Arduino_Nano : AppCompatActivity() {
    private lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_arduino__nano)
        // mAdView must be assigned here, before onPause, onResume or onDestroy run, because all
        // three use this lateinit field.
        mAdView = findViewById<AdView>(R.id.arduinonano_banner)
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
