/*
 * Tracks one full-screen ad for an AdUnit, covering both its loading and its display. The load
 * callback stores the ad and the elapsedRealtime time of its arrival, and the content callback
 * clears the ad when it is dismissed. isAdValid combines the two: an ad must exist and be under an
 * hour old. Outside listeners are notified through callback for loading and through
 * fullScreenCallback for display; either may be null.
 */
package app.admob;

import advertising.AdLoadListener;
import advertising.AdUnit;
import advertising.FsiAdCallback;

import android.os.SystemClock;

import D2.d_2;

import o5.a_2;
import o5.b_2;

public final class InterstitialAdWrapper {

    public final AdUnit adUnit;
    public a_2 interstitialAd;

    public final b_2 loadCallback = new b_2() {

        @Override
        public final void a(c5.k_2 adError) {
            // A failed load leaves any earlier ad and its timestamp untouched, so isAdValid can
            // still report that older ad.
            kc.a_2.a.a("onAdFailedToLoad: " + adError);
            AdLoadListener callback = InterstitialAdWrapper.this.callback;
            if (callback != null) {
                callback.onAdLoadFailed();
            }
        }

        @Override
        public final void b(Object ad) {
            a_2 interstitialAd = (a_2) ad;
            ob.k_2.e(interstitialAd, "ad");
            kc.a_2.a.a("onAdLoaded");
            InterstitialAdWrapper.this.interstitialAd = interstitialAd;
            // elapsedRealtime is monotonic and keeps counting through deep sleep, so the age check
            // is unaffected by wall-clock changes.
            InterstitialAdWrapper.this.loadedAtMillis = SystemClock.elapsedRealtime();
            final AdLoadListener callback = InterstitialAdWrapper.this.callback;
            if (callback != null) {
                callback.onAdLoaded();
            }
        }
    };

    public long loadedAtMillis;

    public final d_2 contentCallback = new d_2() {

        @Override
        public final void b(c5.b_2 adError) {
            kc.a_2.a.a("onAdFailedToShowFullScreenContent: " + adError);
            FsiAdCallback fullScreenCallback = InterstitialAdWrapper.this.fullScreenCallback;
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdFailedToShow();
            }
        }

        @Override
        public final void a() {
            kc.a_2.a.a("onAdDismissedFullScreenContent");
            // Dropping the reference on dismissal makes isAdValid false until the next successful
            // load.
            InterstitialAdWrapper.this.interstitialAd = null;
            FsiAdCallback fullScreenCallback = InterstitialAdWrapper.this.fullScreenCallback;
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdDismissed();
            }
        }

        @Override
        public final void c() {
            // Showing only logs; no listener is told.
            kc.a_2.a.a("onAdShowedFullScreenContent");
        }
    };

    public final boolean isAdValid() {
        boolean isValid;
        // Age test, for example: loaded at 1,000 ms and checked at 3,601,000 ms gives an elapsed
        // time of 3,600,000, which is not below the limit, so the ad is invalid. Checked at
        // 3,600,999 ms, it is still valid.
        long elapsedMillis = SystemClock.elapsedRealtime() - loadedAtMillis;
        if (interstitialAd != null && elapsedMillis < 3600000L) {
            isValid = true;
        } else {
            isValid = false;
        }

        return isValid;
    }

    public FsiAdCallback fullScreenCallback;

    public AdLoadListener callback;

    public InterstitialAdWrapper(AdUnit adUnit) {
        ob.k_2.e(adUnit, "adUnit");
        this.adUnit = adUnit;
    }
}
