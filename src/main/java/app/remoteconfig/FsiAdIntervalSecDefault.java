/*
 * Reads the remote long fsiAdIntervalSec and returns 80 when it is missing or empty.
 */
package app.remoteconfig;

public final class FsiAdIntervalSecDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Long l = RemoteConfig.getLong("fsiAdIntervalSec");
        return l != null ? l.longValue() : 80L;
    }
}
