/*
 * Stand-in for the consent SDK's ConsentForm (see README): only its dismissal listener.
 */
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
