/*
 * Reads the remote int promoMinLaunch and returns 40 when it is missing or empty.
 */
package app.remoteconfig;

public final class PromoMinLaunchDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Integer num = RemoteConfig.getInt("promoMinLaunch");
        return num != null ? num.intValue() : 40;
    }
}
