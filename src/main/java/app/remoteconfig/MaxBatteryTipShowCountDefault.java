/*
 * Reads the remote int maxBatteryTipShowCount and returns 2 when it is missing or empty.
 */
package app.remoteconfig;

public final class MaxBatteryTipShowCountDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Integer num = RemoteConfig.getInt("maxBatteryTipShowCount");
        return num != null ? num.intValue() : 2;
    }
}
