/*
 * Reads the remote string nativeAdBgColorLight and returns "#fcfcfc" when it is missing or empty.
 */
package app.remoteconfig;

public final class NativeAdBgColorLightDefault implements nb.a_2 {
    @Override
    public final Object d() {
        String string = RemoteConfig.getString("nativeAdBgColorLight");
        return string == null ? "#fcfcfc" : string;
    }
}
