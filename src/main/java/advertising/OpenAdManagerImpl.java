/*
 * Manages one app-open ad at a time: pendingAd holds the deferred result of the current load,
 * which OpenAdLoader fills. loadAdIfEligible starts a load unless one is running or a valid ad is
 * already held; showAdIfAvailable shows the held ad when canShowAd allows, and otherwise reports
 * false and starts a new load. The inner FullScreenCallback updates isShowing, clears pendingAd
 * and reloads when the ad goes away. A loaded ad's WebViewChecker is destroyed when the ad is
 * shown, skipped or replaced.
 */
package advertising;

import android.app.Activity;
import android.os.SystemClock;

import analytics.Screens;
import app.logging.forest.ForestTreeKt;
import app.logging.forest.TaggedForestTree;
import app.remoteconfig.ConfigDefaults;
import coroutines.DeferredKt;

public final class OpenAdManagerImpl implements OpenAdManager {
    public final OpenAdLoader openAdLoader;
    public final TaggedForestTree logger = ForestTreeKt.taggedForest(kc.a_2.a, "OpenAdManagerImpl");

    public kotlinx.coroutines.CompletableDeferred pendingAd;
    public long lastShownAtMs;
    public boolean isShowing;
    public boolean isLoading;

    public OpenAdManagerImpl(OpenAdLoader openAdLoader) {
        this.openAdLoader = openAdLoader;
    }

    @Override
    public boolean canShowAd() {
        // An ad is showable only if it is loaded and still valid, nothing is on screen, and at
        // least 5000 ms have passed since the last show: shown at 10000 ms and asked at 13000 ms
        // gives 3000 and a refusal.
        if (!hasValidAd()) return false;
        if (isShowing) {
            logger.getDebug("canShowAd: already showing");
            return false;
        }
        if (SystemClock.elapsedRealtime() - lastShownAtMs < 5000L) {
            logger.getDebug("canShowAd: too short to show again");
            return false;
        }
        return true;
    }

    /** An open ad on screen keeps the resume ad away. */
    @Override
    public boolean isBlocking() {
        return isShowing;
    }

    @Override
    public void showAdIfAvailable(
        Activity activity,
        nb.l_2<? super Boolean, Za.s_2> onCompleted
    ) {
        OpenAdManager.LoadedAd loadedAd;
        // Wrapping the callback lets every exit path call it, while ResultCallback keeps it from
        // firing more than once when several paths reach it.
        ResultCallback wrappedOnCompleted = onCompleted != null ? new ResultCallback(onCompleted) : null;

        kotlinx.coroutines.CompletableDeferred pendingAdRef = pendingAd;
        if (pendingAdRef != null) {
            loadedAd = (OpenAdManager.LoadedAd) DeferredKt.getCompletedOrNull(pendingAdRef);
        }
        else {
            loadedAd = null;
        }
        if (loadedAd != null && canShowAd()) {
            logger.getDebug("showAdIfAvailable: showing ad...");
            // isShowing and lastShownAtMs are set before the ad gets the activity, so a call
            // arriving while it shows is refused by canShowAd.
            isShowing = true;
            lastShownAtMs = SystemClock.elapsedRealtime();
            try {
                final e5.a_2 ad = loadedAd.getAd();
                ad.d(new FullScreenCallback(wrappedOnCompleted));
                ad.e(activity);
            } catch (final Throwable err) {
                // A failure here clears isShowing and reports false; lastShownAtMs keeps the
                // attempt time, so canShowAd refuses for the next 5000 ms.
                logger.getError(err, "showAdIfAvailable: failed to show ad");
                isShowing = false;
                if (wrappedOnCompleted != null) {
                    wrappedOnCompleted.invoke(false);
                }
            }
            ((WebViewChecker) loadedAd.getChecker()).destroy();
        } else {
            // A held ad that canShowAd refuses still has its checker destroyed here; the load that
            // follows returns early while isLoading is set or hasValidAd still holds.
            if (loadedAd != null) {
                ((WebViewChecker) loadedAd.getChecker()).destroy();
            }
            if (wrappedOnCompleted != null) {
                wrappedOnCompleted.invoke(false);
            }
            // try load next ad
            loadAdIfEligible();
        }
    }

    @Override
    public kotlinx.coroutines.Deferred<OpenAdManager.LoadedAd> loadAdIfEligible() {
        // Returns the current pendingAd, which may be null, instead of starting a second load.
        if (isLoading || hasValidAd()) {
            logger.getDebug("loadAdIfEligible: already loading or loaded");
            return pendingAd;
        }

        isLoading = true;
        String adUnitId = (String) ConfigDefaults.adMobOpenAdUnitId.getValue();
        logger.getDebug("loadAdIfEligible: start: adUnitId: %s", new Object[]{adUnitId});
        // An empty unit id stops the load and returns null, resetting isLoading so a later call
        // can try again.
        if (adUnitId.length() <= 0) {
            isLoading = false;
            return null;
        }
        int maxAttempts = ((Number) ConfigDefaults.openAdLoadAttempts.getValue()).intValue();
        OpenAdLoader loader = openAdLoader;
        loader.logger.getDebug("loadAd: adUnitId=%s, maxAttempts=%d", new Object[]{adUnitId, maxAttempts});
        kotlinx.coroutines.CompletableDeferred nextAd = app.collections.G_2.a();
        loader.requestLoad(new OpenAdLoader.LoadRequest(nextAd, adUnitId, maxAttempts));
        nextAd.invokeOnCompletion(new OpenAdLoadCompletion(nextAd, this));
        kotlinx.coroutines.CompletableDeferred pendingAdRef = pendingAd;
        // The previously held ad is about to be replaced by nextAd, so its checker is destroyed
        // first.
        if (pendingAdRef != null) {
            OpenAdManager.LoadedAd loadedAd = (OpenAdManager.LoadedAd) DeferredKt.getCompletedOrNull(pendingAdRef);
            if (loadedAd != null) {
                ((WebViewChecker) loadedAd.getChecker()).destroy();
            }
        }
        pendingAd = nextAd;
        return nextAd;
    }

    public boolean hasValidAd() {
        OpenAdManager.LoadedAd loadedAd;
        kotlinx.coroutines.CompletableDeferred pendingAdRef = pendingAd;
        if (pendingAdRef != null) {
            loadedAd = (OpenAdManager.LoadedAd) DeferredKt.getCompletedOrNull(pendingAdRef);
        }
        else {
            loadedAd = null;
        }
        if (loadedAd != null) {
            // A dead WebView renderer also invalidates the ad, even when it is younger than the
            // age limit.
            long ticks = loadedAd.getLoadedAtMs();
            // a loaded ad stays valid for four hours
            return SystemClock.elapsedRealtime() - ticks < 14400000L &&
                ((WebViewChecker) loadedAd.getChecker()).isRendererAlive();
        }
        return false;
    }

    /**
     * Holds the caller's callback and drops it after the first invoke, so later invokes do
     * nothing.
     */
    public static final class ResultCallback {
        public nb.l_2<? super Boolean, Za.s_2> callback;
        public ResultCallback(nb.l_2<? super Boolean, Za.s_2> callback) {
            this.callback = callback;
        }
        public void invoke(boolean result) {
            nb.l_2<? super Boolean, Za.s_2> cb = callback;
            if (cb != null) {
                cb.a(result);
            }
            callback = null;
        }
    }

    /**
     * Reacts to the full-screen ad's events: a() clears showing state, closes the loaded ad,
     * empties pendingAd, reports true and loads the next ad; b() clears isShowing and reports
     * false without reloading; c() only logs and sends an advertising screen view for "openAd".
     */
    public final class FullScreenCallback extends D2.d_2 {
        public final ResultCallback callbackHolder;

        public FullScreenCallback(ResultCallback callbackHolder) {
            this.callbackHolder = callbackHolder;
        }

        // ad dismissed
        @Override
        public void a() {
            logger.getDebug("onAdDismissedFullScreenContent");
            isShowing = false;

            OpenAdManager.LoadedAd loadedAd;
            kotlinx.coroutines.CompletableDeferred pendingAdRef = pendingAd;
            if (pendingAdRef != null) {
                loadedAd = (OpenAdManager.LoadedAd) DeferredKt.getCompletedOrNull(pendingAdRef);
            }
            else {
                loadedAd = null;
            }
            if (loadedAd != null) {
                loadedAd.onClose.close();
            }
            // Clearing pendingAd first keeps hasValidAd from blocking the reload below.
            pendingAd = null;

            ResultCallback wrappedOnCompleted = callbackHolder;
            if (wrappedOnCompleted != null) {
                wrappedOnCompleted.invoke(true);
            }
            // preload next ad
            loadAdIfEligible();
        }

        // ad failed to show
        @Override
        public void b(c5.b_2 adError) {
            logger.getDebug("onAdFailedToShowFullScreenContent: " + adError);
            isShowing = false;

            ResultCallback wrappedOnCompleted = callbackHolder;
            if (wrappedOnCompleted != null) {
                wrappedOnCompleted.invoke(false);
            }
        }

        // ad shown
        @Override
        public void c() {
            logger.getDebug("onAdShowedFullScreenContent");

            Screens.AdvertisingScreen.INSTANCE.viewOf("openAd").send();
        }
    }
}
