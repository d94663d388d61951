/*
 * Gates a full-screen interstitial ad behind four checks: premium status, a show-in-progress flag,
 * a minimum interval since the last show, and the wrapper's validity check. fetchAdIfEligible
 * starts a load through the InterstitialAdWrapper only when no usable ad is held, none is loading
 * or showing, and enough seconds have passed. showAdIfAvailable then shows the loaded ad and
 * records the show time in SharedPreferences. isLoading and isShowing are shared with the callback
 * objects built in the constructor, and FsiAdSlotCallbacks clears isShowing on dismissal or
 * failure to show, which unblocks both methods.
 */
package advertising;

import android.app.Application;
import android.content.SharedPreferences;

import app.admob.InterstitialAdWrapper;
import dispatch.LazyFactory;
import premium.IsPremiumPurchasedUseCase;
import android.app.Activity;

public final class FsiAdSlot {

    /**
     * Prefix for the SharedPreferences key; the last show time is stored under prefsKey +
     * ".lastShowTime".
     */
    public final String prefsKey;
    public final Application application;
    public final IsPremiumPurchasedUseCase isPremiumPurchasedUseCase;
    public final InterstitialAdWrapper adLoader;
    public final Config config;
    /**
     * Set true just before a load request; while it stays true, fetchAdIfEligible returns without
     * requesting again.
     */
    public boolean isLoading;
    /**
     * True from a successful show until a show callback clears it; it blocks both showing and
     * fetching meanwhile.
     */
    public boolean isShowing;

    public final Za.o_2 prefs;

    public final FsiAdSlotLoadCallbacks fsiCallback;

    public final FsiAdSlotCallbacks showCallback;

    public FsiAdSlot(String prefsKey, Application context, IsPremiumPurchasedUseCase isPremiumPurchasedUseCase, InterstitialAdWrapper adLoader, Config config) {
        ob.k_2.e(context, "context");
        ob.k_2.e(isPremiumPurchasedUseCase, "isPremiumPurchasedUseCase");
        this.prefsKey = prefsKey;
        this.application = context;
        this.isPremiumPurchasedUseCase = isPremiumPurchasedUseCase;
        this.adLoader = adLoader;
        this.config = config;
        this.prefs = Za.g_2.e(new LazyFactory(2, this));
        this.fsiCallback = new FsiAdSlotLoadCallbacks(this);
        this.showCallback = new FsiAdSlotCallbacks(this);
    }

    public final boolean showAdIfAvailable(final Activity activity) {
        final boolean isPremium = this.isPremiumPurchasedUseCase.isPurchased();
        if (isPremium) {
            return false;
        }
        // A second show while one is on screen is refused; the caller must wait for a show
        // callback to clear isShowing.
        if (this.isShowing) {
            final kc.a_2.a_3 log = kc.a_2.a;
            log.l("FsiAdSlot");
            log.a("showAdIfAvailable: need to dismiss first");
            return false;
        }
        InterstitialAdWrapper adLoader = this.adLoader;
        final boolean adValid = adLoader.isAdValid();
        if (!adValid) {
            final kc.a_2.a_3 log = kc.a_2.a;
            log.l("FsiAdSlot");
            log.a("showAdIfAvailable: unavailable");
            return false;
        }
        final kc.a_2.a_3 log = kc.a_2.a;
        log.l("FsiAdSlot");
        log.a("showAdIfAvailable: showing ad...");
        boolean onAdLoaded;
        try {
            final FsiAdSlotCallbacks showCallback = this.showCallback;
            ob.k_2.e(showCallback, "callback");
            adLoader.fullScreenCallback = showCallback;
            o5.a_2 interstitialAd = adLoader.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.c(adLoader.contentCallback);
                interstitialAd.e(activity);
                onAdLoaded = true;
            } else {
                onAdLoaded = false;
            }
        } catch (Throwable th) {
            // any failure while showing counts as not shown
            onAdLoaded = false;
        }
        // isShowing mirrors whether the show call went through; a null interstitialAd or a thrown
        // exception leaves it false and skips recording the time.
        this.isShowing = onAdLoaded;
        if (onAdLoaded) {
            log.l("FsiAdSlot");
            log.a("onFsiShown");
            // Stored as epoch milliseconds; fetchAdIfEligible reads this same key to enforce the
            // interval.
            String key = this.prefsKey.concat(".lastShowTime");
            ((SharedPreferences) this.prefs.getValue()).edit().putLong(key, System.currentTimeMillis()).apply();
        }
        return this.isShowing;
    }

    public final void fetchAdIfEligible(final Activity activity) {
        final boolean isPremium = this.isPremiumPurchasedUseCase.isPurchased();
        if (isPremium) {
            return;
        }
        String key = this.prefsKey.concat(".lastShowTime");
        // A missing key defaults to 0, so elapsed time spans the whole epoch and the interval
        // check passes on first use.
        long lastShowTime = ((SharedPreferences) this.prefs.getValue()).getLong(key, 0L);
        final long i = 1000L;
        // Elapsed whole seconds, truncated: with intervalSec 180, a show 179999 ms ago gives 179
        // and the fetch is skipped, while 180000 ms gives 180 and it proceeds.
        long interval = (System.currentTimeMillis() - lastShowTime) / i;
        final long intervalSec = this.config.intervalSec;
        if (interval < intervalSec) {
            return;
        }
        final boolean loading = this.isLoading;
        if (loading) {
            return;
        }
        final boolean shown = this.isShowing;
        if (shown) {
            return;
        }
        final InterstitialAdWrapper adLoader = this.adLoader;
        final boolean validityOne = adLoader.isAdValid();
        // An already valid ad means there is nothing to fetch; a load starts only when the wrapper
        // holds no usable ad.
        if (validityOne) {
            return;
        }
        final kc.a_2.a_3 log = kc.a_2.a;
        log.l("FsiAdSlot");
        log.a("fetchAdIfEligible: loading ad...");
        // Set before the request is sent, so a repeat call made while the load is pending returns
        // at the isLoading check.
        this.isLoading = true;
        final FsiAdSlotLoadCallbacks fsiCallback = this.fsiCallback;
        ob.k_2.e(fsiCallback, "callback");
        adLoader.callback = fsiCallback;
        c5.f_2.a_2 builder = new c5.f_2.a_2();
        final c5.f_2 request = new c5.f_2(builder);
        // The unit id comes from the wrapper's adUnit, not from config.adUnit.
        final String adMobUnitId = adLoader.adUnit.adMobUnitId;
        o5.a_2.b(activity, adMobUnitId, request, adLoader.loadCallback);
    }

    // nested classes

    public static final class Config {

        public final AdUnit adUnit;
        /**
         * Minimum seconds between a recorded show and the next fetch, compared against truncated
         * elapsed seconds.
         */
        public final long intervalSec;

        public Config(AdUnit adUnit, long intervalSec) {
            this.adUnit = adUnit;
            this.intervalSec = intervalSec;
        }

        public final AdUnit getAdUnit() {
            return this.adUnit;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Config)) {
                return false;
            }
            final Config config = (Config) other;
            final AdUnit otherAdUnit = config.adUnit;
            if (!ob.k_2.a(this.adUnit, otherAdUnit)) {
                return false;
            }
            final long otherInterval = config.intervalSec;
            // The three-way comparison yields 0 only when both intervals are equal, so this is
            // plain equality of intervalSec.
            return (this.intervalSec > otherInterval ? 1 : (this.intervalSec == otherInterval ? 0 : -1)) == 0;
        }

        @Override
        public final int hashCode() {
            int result = this.adUnit.adMobUnitId.hashCode();
            return Long.hashCode(this.intervalSec) + (result * 31);
        }

        @Override
        public final String toString() {
            AdUnit adUnit = this.adUnit;
            long intervalSec = this.intervalSec;
            return "Config(adUnit=" + adUnit + ", intervalSec=" + intervalSec + ")";
        }
    }
}
