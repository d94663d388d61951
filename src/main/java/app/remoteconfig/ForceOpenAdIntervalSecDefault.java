/*
 * Reads the remote long forceOpenAdIntervalSec and returns 21600 when it is missing or empty.
 */
package app.remoteconfig;

public final class ForceOpenAdIntervalSecDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Long l = RemoteConfig.getLong("forceOpenAdIntervalSec");
        return l != null ? l.longValue() : 21600L;
    }
}
