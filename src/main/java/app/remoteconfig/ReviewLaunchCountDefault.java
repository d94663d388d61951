/*
 * Reads the remote int reviewLaunchCount and returns 0 when it is missing or empty.
 */
package app.remoteconfig;

public final class ReviewLaunchCountDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Integer num = RemoteConfig.getInt("reviewLaunchCount");
        return num != null ? num.intValue() : 0;
    }
}
