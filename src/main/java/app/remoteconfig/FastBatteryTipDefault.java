/*
 * Reads the remote boolean fastBatteryTip and returns false when it is missing or empty.
 */
package app.remoteconfig;

public final class FastBatteryTipDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Boolean bool = RemoteConfig.getBoolean("fastBatteryTip");
        return bool != null ? bool.booleanValue() : false;
    }
}
