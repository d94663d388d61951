/*
 * Reads the remote int promoIntervalDays and returns 21 when it is missing or empty.
 */
package app.remoteconfig;

public final class PromoIntervalDaysDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Integer num = RemoteConfig.getInt("promoIntervalDays");
        return num != null ? num.intValue() : 21;
    }
}
