/*
 * Lists the interactive circuit demos as a two-column grid of name-and-icon cards and runs the
 * screen's ads. onCreate loads the banner, builds a fixed list of CircuitItem entries and hands it
 * to CircuitAdapter. It then starts loading two interstitial ads whose results land in companion
 * fields, each with its show callbacks attached. Because those fields live in the companion object,
 * they outlast this activity instance and are visible to other classes. Each interstitial field is
 * cleared once its ad shows, and the lifecycle overrides forward pause, resume and destroy to the
 * banner.
 */
package com.example.anas.electronics_tollbox

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import circuits.CircuitAdapter
import circuits.CircuitItem
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.saulawa.anas.electronics_tollbox.R

class InteractiveCircuits : AppCompatActivity() {
    lateinit var interactivecircuitsrecycler: RecyclerView
    lateinit var circuitslist: List<CircuitItem?>
    private var bannerAdView: AdView? = null
    /**
     * A single request, built when the activity is constructed, is reused for the banner and both
     * interstitial loads.
     */
    private val adRequest = AdRequest.Builder().build()
    companion object {
        private const val LogTag ="InteractiveCircuits"
        // Shared by every instance of this screen. It is null until a load succeeds, after a
        // failed load, and again once its ad has been shown.
        var firstInterstitialAd: InterstitialAd? = null
        var secondInterstitialAd: InterstitialAd? = null
        var adShowCount = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interactive_circuits)
        interactivecircuitsrecycler = findViewById(R.id.interactivecircuitsrecyclerview)
        bannerAdView = findViewById(R.id.interactive_banner)

        // bannerAdView is nullable but is assigned just above. The non-null assertions here and in
        // the lifecycle overrides depend on the layout containing interactive_banner.
        bannerAdView!!.loadAd(adRequest)
        // The order of these entries is the order of cards in the grid. Names come from string
        // resources, so they follow the device locale.
        circuitslist = listOf(
            CircuitItem(
                name = getString(R.string.knightrider),
                imageResourceID = R.drawable.knightridericon
            ),
            CircuitItem(
                name = getString(R.string.monostabletimer),
                imageResourceID = R.drawable.monostableinteractiveicon
            ),
            CircuitItem(
                name = getString(R.string.nandlatch),
                imageResourceID = R.drawable.srlatchicon
            ),
            CircuitItem(
                name = getString(R.string.sinewave),
                imageResourceID = R.drawable.sinewaveicon
            ),
            CircuitItem(
                name = getString(R.string.andgateheader),
                imageResourceID = R.drawable.threeinputandgateicon
            ),
            CircuitItem(
                name = getString(R.string.orgateheader),
                imageResourceID = R.drawable.orgateicon
            ),
            CircuitItem(
                name = getString(R.string.nandgateheader),
                imageResourceID = R.drawable.nandgateicon
            ),
            CircuitItem(
                name = getString(R.string.norgateheader),
                imageResourceID = R.drawable.norgateicon
            ),
        )

        val adapter = CircuitAdapter(circuitsList = circuitslist)
        // With span count 2 and vertical orientation, items fill each row left to right, so the
        // eight entries make four rows.
        val layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        interactivecircuitsrecycler.layoutManager = layoutManager
        interactivecircuitsrecycler.adapter = adapter

// Callbacks for the first interstitial ad
        val firstAdCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("TAG", "The ad was dismissed.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("TAG", "The ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {
                // Clearing the shared reference once the ad has shown stops the same ad object
                // from being shown again through it.
                firstInterstitialAd = null
                Log.d("TAG", "The ad was shown.")
            }
        }

// Callbacks for the second interstitial ad
        val secondAdCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("TAG", "The ad was dismissed.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("TAG", "The ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {
                secondInterstitialAd = null
                Log.d("TAG", "The ad was shown.")
            }
        }

        // Loading the first interstitial ad
        InterstitialAd.load(
            this,
            "ca-app-pub-0000000000000000/0000000001",
            adRequest,
            object : InterstitialAdLoadCallback() {
                // Loading is asynchronous, so this may arrive after onCreate has returned. It
                // replaces whatever ad the shared field held.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    firstInterstitialAd = interstitialAd
                    interstitialAd.fullScreenContentCallback = firstAdCallback
                }

                // A failed load leaves the field null, so any code showing the ad must null-check
                // it first.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    firstInterstitialAd = null
                }
            })


// Load the second interstitial ad
        InterstitialAd.load(
            this,
            "ca-app-pub-0000000000000000/0000000002",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    secondInterstitialAd = interstitialAd
                    interstitialAd.fullScreenContentCallback = secondAdCallback
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    secondInterstitialAd = null
                }
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the banner is released. The interstitial fields are left alone, so loaded ads stay
        // in the companion object after this activity is destroyed.
        bannerAdView!!.destroy()
    }
    override fun onPause() {
        super.onPause()
        bannerAdView!!.pause()
    }
    override fun onResume() {
        super.onResume()
        bannerAdView!!.resume()
    }

}
