/*
 * Presents the component reference library as a three-column grid of component titles and images,
 * bound to a ComponentAdapter2 that also receives this activity. A set of goto methods each opens
 * one component's detail activity. The options menu offers an about dialog and a jump to the
 * circuit calculator screen. onCreate starts a full-screen ad and a banner, and onBackPressed
 * shows the full-screen ad after the default back handling if it has loaded.
 */
package com.example.anas.electronics_tollbox;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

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

public class Componentreferences extends AppCompatActivity {

    RecyclerView recyclerView;
    ComponentAdapter2 adapter;
    List<ComponentItem2> componentItems;

    /**
     * Created and loaded in onCreate; onBackPressed reads it, so it depends on onCreate having run
     * first.
     */
    private InterstitialAd interstitialAd;
    private AdView bannerAd ;

    @Override
    public void onBackPressed() {
        // Default back handling runs first; the ad is shown only if loaded, otherwise the press
        // just logs.
        super.onBackPressed();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     *
     * @param view
    Calls corresponding activities for corresponding components
     */
    public void gotoLED(View view){startActivity(new Intent(this,LED.class));}
    /**
     * Every goto method has the public void name(View) shape that android:onClick requires, and
     * each starts one activity with an explicit Intent to that class.
     */
    public void gotoResistor(View view){startActivity(new Intent(this,Resistor.class));}
    public void gotoRectifierd(View view){startActivity(new Intent(this,Rectifierdiode.class));}
    public void gotoInductor(View view){startActivity(new Intent(this,Inductor.class));}
    public void gotoTransformer(View view){startActivity(new Intent(this,Transformer.class));}
    public void gotoMOSFET(View view){startActivity(new Intent(this,MOSFET.class));}
    public void gotoOpamp(View view){startActivity(new Intent(this,Opamp.class));}
    public void gotoZdiode(View view){startActivity(new Intent(this,Zdiode.class));}
    public void gotoTVS(View view){startActivity(new Intent(this,TVS.class));}
    public void gotoelectrolyticcap(View view){startActivity(new Intent(this,Electrolyticcap.class));}
    public void gotoNonelectrolyticcap(View view){startActivity(new Intent(this,NonElectrolyticcapacitors.class));}
    public void gotoBjt(View view){startActivity(new Intent(this,Bjt.class));}
    public void gotoTimer(View view){startActivity(new Intent(this,Timer.class));}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout used here is activity_home, which supplies both the banner and the recycler
        // view looked up below.
        setContentView(R.layout.activity_home);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        bannerAd = findViewById(R.id.comprefbanner);
        AdRequest adRequest = new AdRequest.Builder().build() ;
        bannerAd.loadAd(adRequest);
        /**
         * Component Library arrays with images
         */
        componentItems = new ArrayList<>();
        // The order of the entries here is the order passed to the adapter; titles are resolved
        // from string resources at creation, and the inductor entry reuses the air-core inductor
        // image.
        componentItems.add(new ComponentItem2(getString(R.string.color_coded_resistor), R.drawable.img_resistorcode));
        componentItems.add(new ComponentItem2(getString(R.string.Rectifier_diode), R.drawable.img_rectifier_diode));
        componentItems.add(new ComponentItem2(getString(R.string.Inductor), R.drawable.img_air_core_inductor));
        componentItems.add(new ComponentItem2(getString(R.string.Timer),R.drawable.img_timer));
        componentItems.add(new ComponentItem2(getString(R.string.Electrolytic_capacitor), R.drawable.img_electrolytic_capacitor));
        componentItems.add(new ComponentItem2(getString(R.string.choke),R.drawable.img_choke));
        componentItems.add(new ComponentItem2(getString(R.string.Non_electrolytic_capacitor), R.drawable.img_non_electrolytic_capacitor));
        componentItems.add(new ComponentItem2(getString(R.string.Transformer),R.drawable.img_transformer));
        componentItems.add(new ComponentItem2(getString(R.string.TransistorBJT), R.drawable.img_transistorbjt));
        componentItems.add(new ComponentItem2(getString(R.string.Transistor_MOSFET), R.drawable.img_transistor_mosfet));
        componentItems.add(new ComponentItem2(getString(R.string.led), R.drawable.img_led));
        componentItems.add(new ComponentItem2(getString(R.string.Signal_diode),R.drawable.img_signal_diode));
        componentItems.add(new ComponentItem2(getString(R.string.Zener_diode), R.drawable.img_zener_diode));
        componentItems.add(new ComponentItem2(getString(R.string.Op_amp),R.drawable.img_op_amp));
        componentItems.add(new ComponentItem2(getString(R.string.tvs), R.drawable.img_tvs));
        componentItems.add(new ComponentItem2(getString(R.string.VoltageregulatorIC), R.drawable.img_voltageregulatoric));
        recyclerView = findViewById(R.id.myrecyclerview);
        // Unlike the other list screens, this adapter is given the activity as well as the items.
        adapter = new ComponentAdapter2(this, componentItems);
        // Three columns, vertical scrolling, not reversed: the sixteen entries above fill five
        // full rows and put one item on a sixth.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    /**
     *
     * @param menu
    inflate load menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.home_menu, menu);


        return true;
    }

    /**
     *
     * @param item
    callbacks functions for items in menu
     */
    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        int id = item.getItemId();


        if (id == R.id.About) {
            final Dialog dialog2 = new Dialog(this);
            // Sets a title before showing the about layout; a new dialog is built on each
            // selection.
            dialog2.setTitle("About");
            dialog2.setContentView(R.layout.about);
            dialog2.show();
        }
        if(id== R.id.compute){
            // Opens the circuit calculator list, which has its own menu with rating and search.
            startActivity(new Intent(this,Circuitcomputation.class));
        }
        // The result is left to the base implementation, unlike the calculator screen, which
        // always returns true.
        return super.onOptionsItemSelected(item);
    }
}
