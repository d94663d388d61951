package app.preferences;

/**
 * The app's own stored settings, as the ad and purchase code reads them: where the app was
 * installed from, and when the last launch (open) ad and interstitial were shown.
 */
public interface AppPreferences {
    /** The package name of the installer, or null when unknown (sideloaded, or a test host). */
    String getInstallSource();

    /** getInstallSource() under the name the advertising code calls. */
    default String installerPackageName() {
        return getInstallSource();
    }

    /** Wall-clock time of the last launch (open) ad shown, in ms; 0 when none was. */
    long getLastOpenAdShownAtMs();

    void setLastOpenAdShownAtMs(long timeMs);

    /** Wall-clock time of the last interstitial shown, in ms; 0 when none was. */
    long getLastInterstitialShownAtMs();

    void setLastInterstitialShownAtMs(long timeMs);

    /** getLastOpenAdShownAtMs() under the name the launcher reads. */
    default long getLastLaunchAdShownAt() {
        return getLastOpenAdShownAtMs();
    }

    /** getLastInterstitialShownAtMs() under the name the launcher reads. */
    default long getLastInterstitialShownAt() {
        return getLastInterstitialShownAtMs();
    }
}
