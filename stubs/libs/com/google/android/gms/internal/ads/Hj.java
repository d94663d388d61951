/*
 * Stand-in for Google Mobile Ads' NativeAd implementation under the obfuscated name the app's code
 * reads: b() the headline, e() the call to action, c the icon. The stand-in never serves an ad, so
 * no instance is ever made by it.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class Hj extends NativeAd {
    public Gj c;

    /** getHeadline(). */
    public String b() {
        return getHeadline();
    }

    /** getCallToAction(). */
    public String e() {
        return getCallToAction();
    }
}
