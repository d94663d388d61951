/*
 * Reads the remote long tryForceOpenAdIntervalSec and returns 7200 when it is missing or empty.
 */
package app.remoteconfig;

public final class TryForceOpenAdIntervalSecDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Long l = RemoteConfig.getLong("tryForceOpenAdIntervalSec");
        return l != null ? l.longValue() : 7200L;
    }
}
