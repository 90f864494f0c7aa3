/*
 * Hosts two fragment pages in a ViewPager, enhancement-mode first and depletion-mode second, with
 * a matching tab strip and a toolbar options menu. Two listeners keep the pager and tabs in step:
 * a page change moves the selected tab, and a tab selection moves the pager. SectionsPagerAdapter
 * creates the fragment for each page position.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.saulawa.anas.electronics_tollbox.R;

public class MOSFET_amplifier extends AppCompatActivity {


    private  SectionsPagerAdapter sectionsPagerAdapter;

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mosfet_amplifier);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Both listeners are needed: the first follows swipes and the second follows tab taps, so
        // removing either breaks sync in that direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mosfet_amplifier, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed with no further action; every other item goes to the
        // superclass.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 follow the tab order. Any other index returns null, but getCount
            // limits the pager to those two positions.
            switch (position) {
                case 0:
                    return new EnhancementMosfetFragment();
                case 1:
                    return new DepletionMosfetFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            // Fixed at 2, which matches the two cases handled in getItem.
            return 2;
        }
    }
}
