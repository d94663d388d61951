/*
 * Reads the remote long launcherPreloadDelay and returns 4200 when it is missing or empty.
 */
package app.remoteconfig;

public final class LauncherPreloadDelayDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Long l = RemoteConfig.getLong("launcherPreloadDelay");
        return l != null ? l.longValue() : 4200L;
    }
}
