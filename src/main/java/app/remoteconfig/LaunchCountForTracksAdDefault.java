/*
 * Reads the remote int launchCountForTracksAd and returns -1 when it is missing or empty.
 */
package app.remoteconfig;

public final class LaunchCountForTracksAdDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Integer num = RemoteConfig.getInt("launchCountForTracksAd");
        return num != null ? num.intValue() : -1;
    }
}
