/*
 * Receives a loaded native ad and passes it to the waiting coroutine as AdLoadResult.Loaded,
 * wrapped in an AdMobNativeAd that takes the next unique id. If the coroutine is no longer active,
 * the ad is disposed immediately instead, so no ad is kept that nobody will receive.
 */
package app.admob;

import advertising.AdLoadResult;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Hj;

public final class AdMobNativeLoadedListener implements NativeAd.c_2 {

    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final String tag;

    public AdMobNativeLoadedListener(kotlinx.coroutines.CancellableContinuation continuation, String tag) {
        this.continuation = continuation;
        this.tag = tag;
    }

    @Override
    public final void a(Hj nativeAd) {
        kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
        String tag = this.tag;
        if (!continuation.isActive()) {
            kc.a_2.a_3 logger = kc.a_2.a;
            logger.l("AdMobNativeAdLoader");
            logger.h("[" + tag + "] job is cancelled, ad will be destroyed");

            // Disposing here matters because the ad is never wrapped on this path, so no
            // AdMobNativeAd.destroy would ever release it.
            NativeAdDisposer.dispose(nativeAd);

            return;
        }

        kc.a_2.a_3 logger = kc.a_2.a;
        logger.l("AdMobNativeAdLoader");
        logger.h("[" + tag + "] ad is successfully loaded");

        // Building the wrapper advances the shared id counter, which happens only for ads actually
        // delivered.
        continuation.resumeWith(new AdLoadResult.Loaded(new AdMobNativeAd(nativeAd)));
    }
}
