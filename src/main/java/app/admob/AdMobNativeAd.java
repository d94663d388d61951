/*
 * Wraps one loaded native ad together with a process-wide sequential id. destroy hands the ad to
 * NativeAdDisposer and clears the reference, so isDestroyed turns true and any later destroy is a
 * no-op.
 */
package app.admob;

import advertising.NativeAd2;

import app.util.IdGenerator;

import com.google.android.gms.internal.ads.Hj;

/**
 * A wrapper around {@link Hj} ad.
 */
public final class AdMobNativeAd extends NativeAd2 {

    /**
     * The static counter is shared by all instances: it starts at 0 and advances by one with each
     * construction.
     */
    public Hj nativeAd;
    public static long nextId = 0L;

    public final String uniqueId;

    @Override
    public final void destroy() {
        Hj nativeAd = this.nativeAd;
        if (nativeAd != null) {
            NativeAdDisposer.dispose(nativeAd);
        }
        // Clearing the reference is what isDestroyed checks, and it makes a second destroy skip
        // the disposer.
        this.nativeAd = null;
    }

    @Override
    public final String getUniqueId() {
        return this.uniqueId;
    }

    @Override
    public final boolean isDestroyed() {
        return this.nativeAd == null;
    }

    public AdMobNativeAd(Hj nativeAd) {
        // The current counter value becomes this ad's id and the counter advances. For example,
        // with nextId at 4294967295 this ad gets that id and the counter resets to 1, so id 0 is
        // only ever handed out first.
        long id = nextId;
        long next = id + 1L;
        // Ids wrap around to 1 after the unsigned 32-bit range.
        nextId = next <= 4294967295L ? next : 1L;

        this.uniqueId = IdGenerator.format(id, "ad");

        this.nativeAd = nativeAd;
    }
}
