package com.example.anas.electronics_tollbox;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Asks the consent service for an update, shows its form if one is required, and tells whether
 * ads may be requested. One instance for the app.
 */
public class ConsentManager {

    private static ConsentManager instance;
    private final ConsentInformation consentInformation;

    /** Called once the update and any form are done, with the error or null. */
    public interface OnConsentUpdatedListener {
        void onConsentUpdated(FormError formError);
    }

    private ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context.getApplicationContext());
        }
        return instance;
    }

    public void requestUpdate(Activity activity, OnConsentUpdatedListener listener) {
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        listener::onConsentUpdated),
                listener::onConsentUpdated);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }
}
