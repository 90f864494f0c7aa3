/*
 * Shows a single-column, vertically scrolling list of circuit topics, each a localized title with
 * an image, backed by a CircuitAdapter. onCreate sets the layout, starts loading a full-screen ad
 * and a banner, builds the topic list in order and hands it to the adapter. onBackPressed lets the
 * screen close first, then shows the full-screen ad if it has finished loading and otherwise only
 * logs.
 */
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

public class Circuits extends AppCompatActivity {

    RecyclerView recyclerView;
    CircuitAdapter adapter;
    List<CircuitItem> circuitItems;

    /**
     * Requested in onCreate and checked in onBackPressed; it is shown only if loading completed
     * before Back was pressed.
     */
    private InterstitialAd interstitialAd;
    private AdView bannerAd ;

    @Override
    public void onBackPressed() {
        // The default back handling runs before the ad check, so leaving the screen never waits on
        // the ad.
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
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Looked up in the activity_circuits layout set just above; calling findViewById before
        // setContentView would return null.
        bannerAd = findViewById(R.id.comprefbanner);
        AdRequest adRequest = new AdRequest.Builder().build() ;
        bannerAd.loadAd(adRequest);



        // Entries are added in the order they are handed to the adapter. Each pairs a string
        // resource with a drawable, and getString resolves the text now, so the list holds the
        // current locale's titles.
        circuitItems = new ArrayList<>();
        circuitItems.add(new CircuitItem(getString(R.string.Transistoramplifiers), R.drawable.img_transistoramplifiers));
        circuitItems.add(new CircuitItem(getString(R.string.Sinesoidaloscillators), R.drawable.img_sinesoidaloscillators));
        circuitItems.add(new CircuitItem(getString(R.string.Relaxationoscillators), R.drawable.img_relaxationoscillators));
        circuitItems.add(new CircuitItem(getString(R.string.Highpassfilters), R.drawable.img_highpassfilters));
        circuitItems.add(new CircuitItem(getString(R.string.actodc), R.drawable.img_actodc));

        circuitItems.add(new CircuitItem(getString(R.string.Lowpassfilters), R.drawable.img_lowpassfilters));
        circuitItems.add(new CircuitItem(getString(R.string.Zenerdiodevoltageregulator), R.drawable.img_zenerdiodevoltageregulator));
        circuitItems.add(new CircuitItem(getString(R.string.Voltageclipper), R.drawable.img_voltageclipper));
        circuitItems.add(new CircuitItem(getString(R.string.Voltagemultiplier), R.drawable.img_voltagemultiplier));
        circuitItems.add(new CircuitItem(getString(R.string.Activerectifier), R.drawable.img_activerectifier));

        circuitItems.add(new CircuitItem(getString(R.string.Bandpassfilter), R.drawable.img_bandpassfilter));
        circuitItems.add(new CircuitItem(getString(R.string.Voltageclamper), R.drawable.img_voltageclamper));
        circuitItems.add(new CircuitItem(getString(R.string.ClassAamplifier), R.drawable.img_classaamplifier));
        circuitItems.add(new CircuitItem(getString(R.string.ClassBamplifier), R.drawable.img_classbamplifier));

        circuitItems.add(new CircuitItem(getString(R.string.Darlingtonpair), R.drawable.img_darlingtonpair));
        circuitItems.add(new CircuitItem(getString(R.string.Differential_amplifier), R.drawable.img_differential_amplifier));
        circuitItems.add(new CircuitItem(getString(R.string.MOSFET_amplifier), R.drawable.img_mosfet_amplifier));
        circuitItems.add(new CircuitItem(getString(R.string.Transistorastablemultivibrator), R.drawable.img_transistorastablemultivibrator));
        circuitItems.add(new CircuitItem(getString(R.string.Window_comparator), R.drawable.img_window_comparator));

        recyclerView = findViewById(R.id.circuitrecycler);
        adapter = new CircuitAdapter(circuitItems);
        // A grid with a span count of one, vertical orientation and no reverse layout places one
        // item per row, so it lays out like a plain vertical list; a larger span count would put
        // items side by side.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

    }


}
