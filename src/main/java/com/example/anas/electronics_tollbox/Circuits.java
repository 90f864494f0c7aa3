package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.saulawa.anas.electronics_tollbox.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing circuit topics as a single-column grid with a banner ad and a back-press
 * interstitial.
 */
public class Circuits extends AppCompatActivity {

    RecyclerView recyclerView;
    CircuitAdapter adapter;
    List<CircuitItem> circuitItems;

    private InterstitialAd interstitialAd;
    private AdView bannerAd ;

    @Override
    public void onBackPressed() {
        // The activity finishes first. The interstitial is shown only if it is loaded; otherwise
        // the press is just logged.
        super.onBackPressed();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circuits);
        // Loading starts here so the ad may be ready when the user leaves.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        bannerAd = (AdView)findViewById(R.id.comprefbanner);
        AdRequest adRequest = new AdRequest.Builder().build() ;
        bannerAd.loadAd(adRequest);



        // Entries appear in the order they are added, each one a title string plus a number.
        circuitItems = new ArrayList<>();
        circuitItems.add(new CircuitItem(getString(R.string.Transistoramplifiers), 2131230822));
        circuitItems.add(new CircuitItem(getString(R.string.Sinesoidaloscillators), 2131231078));
        circuitItems.add(new CircuitItem(getString(R.string.Relaxationoscillators), 2131231049));
        circuitItems.add(new CircuitItem(getString(R.string.Highpassfilters), 2131230932));
        circuitItems.add(new CircuitItem(getString(R.string.actodc), 2131230925));

        circuitItems.add(new CircuitItem(getString(R.string.Lowpassfilters), 2131230974));
        circuitItems.add(new CircuitItem(getString(R.string.Zenerdiodevoltageregulator), 2131231153));
        circuitItems.add(new CircuitItem(getString(R.string.Voltageclipper), 2131231151));
        circuitItems.add(new CircuitItem(getString(R.string.Voltagemultiplier), 2131231136));
        circuitItems.add(new CircuitItem(getString(R.string.Activerectifier), 2131230817));

        circuitItems.add(new CircuitItem(getString(R.string.Bandpassfilter), 2131230836));
        circuitItems.add(new CircuitItem(getString(R.string.Voltageclamper), 2131231134));
        circuitItems.add(new CircuitItem(getString(R.string.ClassAamplifier), 2131230860));
        circuitItems.add(new CircuitItem(getString(R.string.ClassBamplifier), 2131230880));

        circuitItems.add(new CircuitItem(getString(R.string.Darlingtonpair), 2131230896));
        circuitItems.add(new CircuitItem(getString(R.string.Differential_amplifier), 2131230909));
        circuitItems.add(new CircuitItem(getString(R.string.MOSFET_amplifier), 2131230914));
        circuitItems.add(new CircuitItem(getString(R.string.Transistorastablemultivibrator), 2131230826));
        circuitItems.add(new CircuitItem(getString(R.string.Window_comparator), 2131231145));

        recyclerView = findViewById(R.id.circuitrecycler);
        adapter = new CircuitAdapter(circuitItems);
        // A span count of 1 with vertical orientation lays the items out as one column, the same
        // as a list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

    }


}
