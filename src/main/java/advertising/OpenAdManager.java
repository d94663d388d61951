package advertising;

import android.app.Activity;

/**
 * Loads and shows app-open (launch) ads: loadAdIfEligible starts a load unless one is running or
 * held, canShowAd tells whether a held ad may be shown now, showAdIfAvailable shows it. As the
 * resume ad's blocker it blocks while an open ad is on screen.
 */
public interface OpenAdManager extends AppResumeAdHandler.Blocker {
    boolean canShowAd();

    void showAdIfAvailable(Activity activity, nb.l_2<? super Boolean, Za.s_2> onCompleted);

    kotlinx.coroutines.Deferred<LoadedAd> loadAdIfEligible();

    /** loadAdIfEligible under the name the launcher calls. */
    default kotlinx.coroutines.Deferred<LoadedAd> loadAd() {
        return loadAdIfEligible();
    }

    /** canShowAd under the name the launcher calls. */
    default boolean isAdReady() {
        return canShowAd();
    }

    /** Shows the held ad when it may be shown now; returns whether it was. */
    default boolean showIfAvailable(Activity activity, nb.l_2<? super Boolean, Za.s_2> onCompleted) {
        boolean canShow = canShowAd();
        showAdIfAvailable(activity, onCompleted);
        return canShow;
    }

    /** What to release once a shown ad has been dismissed. */
    interface OnClose {
        void close();
    }

    /**
     * A loaded open ad: the ad, when it was loaded, the check of its WebView renderer, and what to
     * close once it has been dismissed.
     */
    final class LoadedAd {
        public final e5.a_2 ad;
        public final long loadedAtMs;
        public final WebViewHealthChecker checker;
        public final OnClose onClose;

        public LoadedAd(e5.a_2 ad, long loadedAtMs, WebViewHealthChecker checker) {
            this(ad, loadedAtMs, checker, () -> checker.destroy());
        }

        public LoadedAd(e5.a_2 ad, long loadedAtMs, WebViewHealthChecker checker, OnClose onClose) {
            this.ad = ad;
            this.loadedAtMs = loadedAtMs;
            this.checker = checker;
            this.onClose = onClose;
        }

        public e5.a_2 getAd() {
            return ad;
        }

        public long getLoadedAtMs() {
            return loadedAtMs;
        }

        public WebViewHealthChecker getChecker() {
            return checker;
        }
    }
}
