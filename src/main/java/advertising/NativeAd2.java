package advertising;

/**
 * A native ad an ad slot can show: a loaded network ad (app.admob.AdMobNativeAd) or one of the
 * app's own house ads (AdItem). Once destroyed it must not be shown again.
 */
public abstract class NativeAd2 {
    public abstract String getUniqueId();

    public abstract boolean isDestroyed();

    public abstract void destroy();

    /**
     * Whether the ad's content is there to show. A network ad is handed over loaded, as are the
     * house ads (local content).
     */
    public boolean isLoaded() {
        return true;
    }

    /** Whether loading the ad's content failed. */
    public boolean isFailed() {
        return false;
    }
}
