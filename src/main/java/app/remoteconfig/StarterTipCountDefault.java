/*
 * Reads the remote int starterTipCount and returns -1 when it is missing or empty.
 */
package app.remoteconfig;

public final class StarterTipCountDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Integer num = RemoteConfig.getInt("starterTipCount");
        return num != null ? num.intValue() : -1;
    }
}
