/*
 * Stand-in for Google Mobile Ads' NativeAd. The stand-in never loads one; the type is here for the
 * app's listeners and wrappers (com.google.android.gms.internal.ads.Hj is its implementation).
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** OnNativeAdLoadedListener under the obfuscated name the app's code implements: a(ad). */
    public interface c_2 extends OnNativeAdLoadedListener {
        void a(com.google.android.gms.internal.ads.Hj nativeAd);

        @Override
        default void onNativeAdLoaded(NativeAd nativeAd) {
            a((com.google.android.gms.internal.ads.Hj) nativeAd);
        }
    }

    public abstract String getHeadline();

    public abstract String getCallToAction();

    public abstract void destroy();
}
