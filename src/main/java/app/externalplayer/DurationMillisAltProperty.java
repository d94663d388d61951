/*
 * Exposes ExternalPlayerState's durationMillis by name and JVM signature, where J marks a long
 * return; get casts its argument to ExternalPlayerState and returns that field boxed as a Long.
 */
package app.externalplayer;

public final class DurationMillisAltProperty extends ob.r_2 {
    public static final DurationMillisAltProperty INSTANCE = new DurationMillisAltProperty(ExternalPlayerState.class, "durationMillis", "getDurationMillis()J");

    public DurationMillisAltProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((ExternalPlayerState) obj).durationMillis);
    }
}
