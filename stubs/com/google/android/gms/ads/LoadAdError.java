/*
 * Stand-in for the ad SDK's LoadAdError (see README): the error a failed ad load reports.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** The code an ad server gives when it has no ad to fill the request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
