/*
 * Reads the remote int firstOfferDuration and returns 7200 when it is missing or empty.
 */
package app.remoteconfig;

public final class FirstOfferDurationDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Integer num = RemoteConfig.getInt("firstOfferDuration");
        return num != null ? num.intValue() : 7200;
    }
}
