/*
 * Reads the remote string adMobFsiAd and returns YOUR_ADMOB_FSI_AD_UNIT_ID when it is missing or
 * empty.
 */
package app.remoteconfig;

public final class AdMobFsiAdDefault implements nb.a_2 {
    @Override
    public final Object d() {
        String string = RemoteConfig.getString("adMobFsiAd");
        return string == null ? "YOUR_ADMOB_FSI_AD_UNIT_ID" : string;
    }
}
