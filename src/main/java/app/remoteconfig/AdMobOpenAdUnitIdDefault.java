/*
 * Reads the remote string adMobOpenAdUnitId and returns the fixed YOUR_ADMOB_OPEN_AD_UNIT_ID
 * string when it is missing or empty.
 */
package app.remoteconfig;

public final class AdMobOpenAdUnitIdDefault implements nb.a_2 {
    @Override
    public final Object d() {
        String string = RemoteConfig.getString("adMobOpenAdUnitId");
        return string == null ? "YOUR_ADMOB_OPEN_AD_UNIT_ID" : string;
    }
}
