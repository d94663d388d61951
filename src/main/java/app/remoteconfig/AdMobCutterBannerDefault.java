/*
 * Reads the remote string adMobCutterBanner and returns the fixed YOUR_ADMOB_CUTTER_BANNER_UNIT_ID
 * string when it is missing or empty.
 */
package app.remoteconfig;

public final class AdMobCutterBannerDefault implements nb.a_2 {
    @Override
    public final Object d() {
        String string = RemoteConfig.getString("adMobCutterBanner");
        return string == null ? "YOUR_ADMOB_CUTTER_BANNER_UNIT_ID" : string;
    }
}
