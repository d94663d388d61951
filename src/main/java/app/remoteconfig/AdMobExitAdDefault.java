/*
 * Reads the remote string adMobExitAd and returns YOUR_ADMOB_EXIT_AD_UNIT_ID when it is missing or
 * empty.
 */
package app.remoteconfig;

public final class AdMobExitAdDefault implements nb.a_2 {
    @Override
    public final Object d() {
        String string = RemoteConfig.getString("adMobExitAd");
        return string == null ? "YOUR_ADMOB_EXIT_AD_UNIT_ID" : string;
    }
}
