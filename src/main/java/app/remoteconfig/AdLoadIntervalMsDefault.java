/*
 * Reads the remote long adLoadIntervalMs2 and returns 2000 when it is missing or empty.
 */
package app.remoteconfig;

public final class AdLoadIntervalMsDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Long l = RemoteConfig.getLong("adLoadIntervalMs2");
        return l != null ? l.longValue() : 2000L;
    }
}
