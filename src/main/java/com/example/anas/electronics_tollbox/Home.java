/*
 * Builds the home grid in onCreate: three name-and-icon entries in a fixed order, handed to an
 * IconAdapter on the homerecyclerview inside activity_main.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.saulawa.anas.electronics_tollbox.R;

import java.util.ArrayList;

/**
 * The app's main screen: a grid of its three sections. The names are the ones IconAdapter opens.
 */
public class Home extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Names are literal English strings rather than resources, so they read the same in every
        // locale.
        ArrayList<IconItem> sections = new ArrayList<>();
        sections.add(new IconItem("Component references", R.drawable.componentreferencesicon));
        sections.add(new IconItem("Circuits", R.drawable.circuitsicon));
        sections.add(new IconItem("Circuits computation", R.drawable.circuitscomputationicon));

        RecyclerView recyclerView = findViewById(R.id.homerecyclerview);
        // Two columns put the three entries in two rows: two, then one.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new IconAdapter(sections));
    }
}
