/*
 * Reads the remote int reviewPlayCount and returns 1 when it is missing or empty.
 */
package app.remoteconfig;

public final class ReviewPlayCountDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Integer num = RemoteConfig.getInt("reviewPlayCount");
        return num != null ? num.intValue() : 1;
    }
}
