package advertising;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Runs when an open-ad load finishes (the shrinker had merged this handler into another feature's
 * lambda class): the manager may load again, and an ad that is no longer the pending one has its
 * WebView probe released.
 */
public final class OpenAdLoadCompletion implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final CompletableDeferred<OpenAdManager.LoadedAd> deferred;
    public final OpenAdManagerImpl manager;

    public OpenAdLoadCompletion(CompletableDeferred<OpenAdManager.LoadedAd> deferred, OpenAdManagerImpl manager) {
        this.deferred = deferred;
        this.manager = manager;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        OpenAdManager.LoadedAd loadedAd = (OpenAdManager.LoadedAd) coroutines.DeferredKt.getCompletedOrNull(deferred);
        manager.logger.getDebug("loadAdIfEligible: loaded, success: %s", new Object[]{loadedAd != null});
        // Cleared on every completion, success or not, so a new load can start.
        manager.isLoading = false;
        if (deferred != manager.pendingAd && loadedAd != null) {
            loadedAd.getChecker().destroy();
        }
        return kotlin.Unit.INSTANCE;
    }
}
