/*
 * Reads the remote boolean nomadScanPromo, the key of FeatureFlag.NomadScanPromo, and returns true
 * when unset.
 */
package app.remoteconfig;

public final class ScanPromoDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Boolean bool = RemoteConfig.getBoolean("nomadScanPromo");
        return bool != null ? bool.booleanValue() : true;
    }
}
