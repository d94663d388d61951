/*
 * Reads the remote long nativeAdRefreshIntervalMs and returns 40000 when it is missing or empty.
 */
package app.remoteconfig;

public final class NativeAdRefreshIntervalMsDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Long l = RemoteConfig.getLong("nativeAdRefreshIntervalMs");
        return l != null ? l.longValue() : 40000L;
    }
}
