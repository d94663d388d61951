/*
 * Reads the remote string adMobFsi2Ad and returns YOUR_ADMOB_FSI2_AD_UNIT_ID when it is missing or
 * empty.
 */
package app.remoteconfig;

public final class AdMobFsi2AdDefault implements nb.a_2 {
    @Override
    public final Object d() {
        String string = RemoteConfig.getString("adMobFsi2Ad");
        return string == null ? "YOUR_ADMOB_FSI2_AD_UNIT_ID" : string;
    }
}
