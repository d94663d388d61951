/*
 * Reads the remote int adPoolCount and returns 2 when it is missing or empty.
 */
package app.remoteconfig;

public final class AdPoolCountDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Integer num = RemoteConfig.getInt("adPoolCount");
        return num != null ? num.intValue() : 2;
    }
}
