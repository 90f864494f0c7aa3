/*
 * Shows a fixed AND gate screen from its layout, with a banner ad. onCreate binds the AdView and
 * makes one ad request. The pause, resume and destroy callbacks pass each lifecycle step on to
 * that view, so the ad stops while the screen is hidden and frees its resources when the activity
 * ends.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.saulawa.anas.electronics_tollbox.R;

public final class ANDGate extends AppCompatActivity {
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_andgate);
		this.adView = this.findViewById(R.id.andgateAd);
		AdRequest adRequest = (new AdRequest.Builder()).build();
		this.adView.loadAd(adRequest);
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.adView.destroy();
	}
}
