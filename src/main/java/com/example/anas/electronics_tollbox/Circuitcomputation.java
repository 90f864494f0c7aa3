/*
 * Lists circuit calculators in a vertically scrolling RecyclerView, each entry pairing a title, a
 * description and an image, and lets the user narrow the list from a search box reached through
 * the options menu. onCreate loads a full-screen ad and a banner ad, hides the search box, builds
 * the list in order and binds it to a ComponentAdapter. A query listener then forwards every text
 * change to that adapter's filter. onOptionsItemSelected opens the store page, shows an about
 * dialog, or shows and hides the search box, and onBackPressed shows the full-screen ad as the
 * screen closes.
 */
package com.example.anas.electronics_tollbox;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.saulawa.anas.electronics_tollbox.R;

import java.util.ArrayList;

public class Circuitcomputation extends AppCompatActivity {

    /**
     * Assigned in onCreate; onOptionsItemSelected later toggles searchView, so it relies on
     * onCreate having found it before the menu can be used.
     */
    RecyclerView recyclerView;
    SearchView searchView;
    /**
     * Created and requested in onCreate and read in onBackPressed; it is shown only if its load
     * has finished by the time Back is pressed.
     */
    private InterstitialAd interstitialAd;
    private AdView bannerAd ;

    @Override
    public void onBackPressed() {
        // The default back handling runs first, so the activity starts finishing before the ad
        // check; if no ad has loaded, the press only logs and the screen still closes.
        super.onBackPressed();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Built once in onCreate; the order of the adds is the order in which the items are handed to
     * the adapter.
     */
    ArrayList<ComponentItem> calculatorItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circuitcomputation);
        // Found before the list is built so the query listener at the end of onCreate can be
        // attached to it.
        searchView = findViewById(R.id.seachview);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        // The full-screen ad starts loading here, so it has the whole time the screen is open to
        // finish before Back is pressed.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        bannerAd = findViewById(R.id.calculator_banner);
        AdRequest adRequest = new AdRequest.Builder().build() ;
        bannerAd.loadAd(adRequest);
        // Hidden at start so only the list shows until the search menu item is chosen.
        searchView.setVisibility(View.GONE);


        // Each entry takes a localized title string, a description string and a drawable, all
        // resolved now; entries can share one drawable, as the resonance frequency and LRC circuit
        // rows do.
        calculatorItems = new ArrayList<>();
        calculatorItems.add(new ComponentItem(getString(R.string.resistorcode),getString(R.string.color_codedresistor_description), R.drawable.img_resistorcode));
        calculatorItems.add(new ComponentItem(getString(R.string.lr_filter_cal), getString(R.string.lrfiltercal_description), R.drawable.img_lr_filter_cal));
        calculatorItems.add(new ComponentItem(getString(R.string.resistors_in_p), getString(R.string.parallel_resistors_description),R.drawable.img_resistors_in_p));
        calculatorItems.add(new ComponentItem(getString(R.string.capacitors_in_series), getString(R.string.resistors_in_series_description), R.drawable.img_capacitors_in_series));
        calculatorItems.add(new ComponentItem(getString(R.string.parallel_cap),getString(R.string.parallel_cap_desc), R.drawable.img_parallel_cap));

        calculatorItems.add(new ComponentItem(getString(R.string.bjt_analysis),getString(R.string.bjt_analysis_description), R.drawable.img_bjt_analysis));
        calculatorItems.add(new ComponentItem(getString(R.string.parallel_rlc),getString(R.string.parallel_rlc_desc), R.drawable.img_parallel_rlc));
        calculatorItems.add(new ComponentItem(getString(R.string.series_resistors),getString(R.string.series_resistors_desc),R.drawable.img_series_resistors));
        calculatorItems.add(new ComponentItem(getString(R.string.zdiode_vregulator),getString(R.string.zdiode_vregulator_desc), R.drawable.img_zenerdiodevoltageregulator));
        calculatorItems.add(new ComponentItem(getString(R.string.astable_multivibratortimer),getString(R.string.astable_multivibrator_desc), R.drawable.img_astable_multivibratortimer));

        calculatorItems.add(new ComponentItem(getString(R.string.transformer), getString(R.string.tansformer_turns_cal), R.drawable.img_transformer_calc));
        calculatorItems.add(new ComponentItem(getString(R.string.inverting_amp), getString(R.string.inverting_amp_desc), R.drawable.img_inverting_amp));
        calculatorItems.add(new ComponentItem(getString(R.string.non_inverting_amp), getString(R.string.non_inverting_amp_desc), R.drawable.img_non_inverting_amp));
        calculatorItems.add(new ComponentItem(getString(R.string.difference_amp), getString(R.string.difference_amp_desc), R.drawable.img_difference_amp));
        calculatorItems.add(new ComponentItem(getString(R.string.air_core_inductor),getString(R.string.air_core_inductor_desc), R.drawable.img_air_core_inductor));

        calculatorItems.add(new ComponentItem(getString(R.string.passive_filter),getString(R.string.passive_filter_desc), R.drawable.img_passive_filter));
        calculatorItems.add(new ComponentItem(getString(R.string.cap_reactance),getString(R.string.cap_reactance_desc), R.drawable.img_cap_reactance));
        calculatorItems.add(new ComponentItem(getString(R.string.inductive_reactance),getString(R.string.inductive_reactance_desc), R.drawable.img_inductive_reactance));
        calculatorItems.add(new ComponentItem(getString(R.string.lrc_circuit),getString(R.string.lrc_circuit_desc), R.drawable.img_lrc_circuit));
        calculatorItems.add(new ComponentItem(getString(R.string.resonance_frequency),getString(R.string.resonance_frequency_desc), R.drawable.img_lrc_circuit));

        calculatorItems.add(new ComponentItem(getString(R.string.vdivider),getString(R.string.vdivider_desc), R.drawable.img_vdivider));
        calculatorItems.add(new ComponentItem(getString(R.string.current_divider),getString(R.string.current_divider_desc), R.drawable.img_current_divider));
        calculatorItems.add(new ComponentItem(getString(R.string.delta_star),getString(R.string.delta_star_desc), R.drawable.img_delta_star));
        calculatorItems.add(new ComponentItem(getString(R.string.star_delta),getString(R.string.star_delta_desc), R.drawable.img_star_delta));
        calculatorItems.add(new ComponentItem(getString(R.string.led_resistor),getString(R.string.led_resistor_desc), R.drawable.img_led_resistor));
        calculatorItems.add(new ComponentItem(getString(R.string.monostable_timer),getString(R.string.monostable_timer_desc), R.drawable.img_monostable_timer));
        calculatorItems.add(new ComponentItem(getString(R.string.whearstone_bridge),getString(R.string.whearstone_bridge_desc), R.drawable.img_whearstone_bridge));
        calculatorItems.add(new ComponentItem(getString(R.string.opampslewrate),getString(R.string.opampslewrate_desc), R.drawable.img_opampslewrate));
        calculatorItems.add(new ComponentItem(getString(R.string.rctime_constant),getString(R.string.rctime_constant_desc), R.drawable.img_rctime_constant));
        calculatorItems.add(new ComponentItem(getString(R.string.rltime_contant),getString(R.string.rltime_contant_desc), R.drawable.img_rltime_contant));
        calculatorItems.add(new ComponentItem(getString(R.string.dc_power),getString(R.string.dc_power_desc), R.drawable.img_dc_power));
        calculatorItems.add(new ComponentItem(getString(R.string.ohms_law),getString(R.string.ohms_law_desc), R.drawable.img_ohms_law));
        calculatorItems.add(new ComponentItem(getString(R.string.ac_power),getString(R.string.ac_power_desc), R.drawable.img_ac_power));
        calculatorItems.add(new ComponentItem(getString(R.string.sallenkey_singlepole),getString(R.string.sallenkey_singlepole_desc), R.drawable.img_sallenkey_singlepole));
        calculatorItems.add(new ComponentItem(getString(R.string.sallenkey_double_pole),getString(R.string.sallenkeydouble_filter_desc), R.drawable.img_sallenkey_double_pole));

        calculatorItems.add(new ComponentItem(getString(R.string.butterworth_passivefiltercompvalues),getString(R.string.butterworthpassivefiltercompvalues_desc), R.drawable.img_butterworth_passivefiltercompvalues));
        calculatorItems.add(new ComponentItem(getString(R.string.buttwerworthpassivefilter_param),getString(R.string.buttwerworthpassivefilter_param_desc), R.drawable.img_butterworth_passivefiltercompvalues));
        calculatorItems.add(new ComponentItem(getString(R.string.decibel_converter),getString(R.string.decibel_converter_desc), R.drawable.img_decibel_converter));
        calculatorItems.add(new ComponentItem(getString(R.string.resistivity),getString(R.string.resistivity_desc), R.drawable.img_resistivity));
        calculatorItems.add(new ComponentItem(getString(R.string.parallelplate_cap),getString(R.string.parallelplate_cap_desc), R.drawable.img_parallelplate_cap));

        calculatorItems.add(new ComponentItem(getString(R.string.capacitanceofacapacitor),getString(R.string.capacitanceofacapacitor_desc), R.drawable.img_capacitanceofacapacitor));
        calculatorItems.add(new ComponentItem(getString(R.string.ceramiccapacitorvalue),getString(R.string.ceramiccapacitorvalue_desc), R.drawable.img_ceramiccapacitorvalue));
        calculatorItems.add(new ComponentItem(getString(R.string.polyesterfilmcapacitor),getString(R.string.polyesterfilmcapacitor_desc), R.drawable.img_polyesterfilmcapacitor));
        calculatorItems.add(new ComponentItem(getString(R.string.smd_resistor),getString(R.string.smd_resistor_desc), R.drawable.img_smd_resistor));
        calculatorItems.add(new ComponentItem(getString(R.string.pcb_tracewidth),getString(R.string.pcb_tracewidth_desc), R.drawable.img_pcb_tracewidth));


        recyclerView = findViewById(R.id.myrecyclerview2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Declared final so the anonymous query listener below can capture it; it receives the
        // list built above.
        final ComponentAdapter adapter = new ComponentAdapter(calculatorItems);
        recyclerView.setAdapter(adapter);

        //set listener to search view
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String s) {
            // Every change to the text, including clearing the box, goes to the adapter's filter,
            // so the list follows the query as it is typed rather than waiting for submit.
            adapter.getFilter().filter(s);
            // Returning false leaves the SearchView free to apply its own default handling as
            // well.
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String s) {
            // Submitting adds nothing beyond the filtering already done on each change; false
            // hands the event back to the SearchView.
            return false;
        }
    });


}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Inflates calculator_menu into this screen's menu; returning true lets the menu be
        // displayed.
        menuInflater.inflate(R.menu.calculator_menu, menu);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.rate) {

            try {
                // The market scheme targets the store app, and getPackageName points the link at
                // this app's own listing.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent go_to_play_store = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(go_to_play_store);
            } catch (ActivityNotFoundException e) {
                // If no installed app handles the market scheme, startActivity throws
                // ActivityNotFoundException and the same listing is opened as a web URL instead.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        if (id == R.id.About) {
            // A new dialog is built on each selection and shows the about layout.
            final Dialog dialog2 = new Dialog(this);
            dialog2.setContentView(R.layout.about);
            dialog2.show();
        }
        // Only the search item shows the box; because this else pairs with the search check alone,
        // choosing Rate or About also hides it.
        if (id == R.id.search) {
            searchView.setVisibility(View.VISIBLE);
            searchView.isFocused();

        }
        else{
            searchView.setVisibility(View.GONE);
        }
        // Every item is reported as handled, so the base implementation is never consulted.
        return true;
    }



}
