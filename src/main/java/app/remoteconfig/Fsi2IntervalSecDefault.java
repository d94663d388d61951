/*
 * Reads the remote long fsi2IntervalSec and returns 300 when it is missing or empty.
 */
package app.remoteconfig;

public final class Fsi2IntervalSecDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Long l = RemoteConfig.getLong("fsi2IntervalSec");
        return l != null ? l.longValue() : 300L;
    }
}
