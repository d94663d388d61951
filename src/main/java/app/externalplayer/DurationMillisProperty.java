/*
 * Exposes ExternalPlayerState's durationMillis under its name and getter signature, where J marks
 * a long return; get casts its argument to ExternalPlayerState and boxes that field as a Long.
 */
package app.externalplayer;

public final class DurationMillisProperty extends ob.r_2 {
    public static final DurationMillisProperty INSTANCE = new DurationMillisProperty(ExternalPlayerState.class, "durationMillis", "getDurationMillis()J");

    public DurationMillisProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((ExternalPlayerState) obj).durationMillis);
    }
}
