/*
 * Reads the remote long forceOpenAdTimeoutMs and returns 4200 when it is missing or empty.
 */
package app.remoteconfig;

public final class ForceOpenAdTimeoutMsDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Long l = RemoteConfig.getLong("forceOpenAdTimeoutMs");
        return l != null ? l.longValue() : 4200L;
    }
}
