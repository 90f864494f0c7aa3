/*
 * Shows an upgrade screen whose single button opens the store listing for proPackageName.
 * findCachedView looks views up by id and keeps them in viewCache. onCreate uses it to wire the
 * button to upgradeToPro.
 */
package com.example.anas.electronics_tollbox;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Upgrade_to_ProVersion extends AppCompatActivity {

    private String proPackageName = "com.example.toolbox.electronics_toolbox_pro";

    private static final void upgradeToPro(Upgrade_to_ProVersion activity, View view) {
        // Tries the market: scheme first. If no installed app handles it, startActivity throws
        // ActivityNotFoundException and the same listing is opened as a web URL instead.
        try {
            Uri uri = Uri.parse("market://details?id=" + activity.proPackageName);
            Intent intent = new Intent("android.intent.action.VIEW", uri);

            activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Uri uri2 = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.proPackageName);
            Intent intent2 = new Intent("android.intent.action.VIEW", uri2);

            activity.startActivity(intent2);
        }
    }

    public Map viewCache = new LinkedHashMap();
    public View findCachedView(int i) {
        Map map = this.viewCache;
        View obj = (View)map.get(Integer.valueOf(i));
        // Only non-null results are stored, so an id missing from the layout is looked up again on
        // every call.
        if (obj == null) {
            obj = this.findViewById(i);
            if (obj != null) {
                map.put(Integer.valueOf(i), obj);
            } else {
                obj = null;
            }
        }

        return obj;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.saulawa.anas.electronics_tollbox.R.layout.activity_upgrade_to__pro_version);

        View actualButton = findCachedView(R.id.upgradeButton);
        
        actualButton.setOnClickListener(view -> upgradeToPro(this, view));
    }

}
