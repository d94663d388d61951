package app.admob;

import com.google.android.gms.internal.ads.Hj;

/** Releases a native ad that will not be shown (NativeAd.destroy()). */
public final class NativeAdDisposer {
    private NativeAdDisposer() {
    }

    public static void dispose(Hj nativeAd) {
        nativeAd.destroy();
    }
}
