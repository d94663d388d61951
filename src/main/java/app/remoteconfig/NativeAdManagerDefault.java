/*
 * Reads the remote string nativeAdManager and returns "default" when it is missing or empty.
 */
package app.remoteconfig;

public final class NativeAdManagerDefault implements nb.a_2 {
    @Override
    public final Object d() {
        String string = RemoteConfig.getString("nativeAdManager");
        return string == null ? "default" : string;
    }
}
