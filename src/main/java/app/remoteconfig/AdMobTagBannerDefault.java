/*
 * Reads the remote string adMobTagBanner and returns the fixed YOUR_ADMOB_TAG_BANNER_UNIT_ID
 * string when it is missing or empty.
 */
package app.remoteconfig;

public final class AdMobTagBannerDefault implements nb.a_2 {
    @Override
    public final Object d() {
        String string = RemoteConfig.getString("adMobTagBanner");
        return string == null ? "YOUR_ADMOB_TAG_BANNER_UNIT_ID" : string;
    }
}
