/*
 * Stand-in for Google Mobile Ads' MobileAds. Initialization itself is reached through
 * j5.S0_2 (the settings manager the app's code drives); a() is the no-argument settings call the
 * app makes after initialization and before loads, with nothing to set here.
 */
package com.google.android.gms.ads;

public final class MobileAds {
    private MobileAds() {
    }

    public static void a() {
    }
}
