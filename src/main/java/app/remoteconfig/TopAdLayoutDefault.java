/*
 * Reads the remote string topAdLayout and returns "default" when it is missing or empty.
 */
package app.remoteconfig;

public final class TopAdLayoutDefault implements nb.a_2 {
    @Override
    public final Object d() {
        String string = RemoteConfig.getString("topAdLayout");
        return string == null ? "default" : string;
    }
}
