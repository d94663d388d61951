/*
 * Reads the remote int proButtonLaunchCount and returns 5 when it is missing or empty.
 */
package app.remoteconfig;

public final class ProButtonLaunchCountDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Integer num = RemoteConfig.getInt("proButtonLaunchCount");
        return num != null ? num.intValue() : 5;
    }
}
