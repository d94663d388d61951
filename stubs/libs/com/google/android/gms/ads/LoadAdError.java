/*
 * Stand-in for Google Mobile Ads' LoadAdError: the error an ad load fails with. The stand-in's
 * loads fail with c5.k_2 instances (this class under the obfuscated name the app's code also uses).
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
