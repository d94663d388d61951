/*
 * Exposes ExternalPlayerState's trackTitle by name and getter signature; get casts its argument to
 * ExternalPlayerState and returns the String field unchanged, null included.
 */
package app.externalplayer;

public final class TrackTitleProperty extends ob.r_2 {
    public static final TrackTitleProperty INSTANCE = new TrackTitleProperty(ExternalPlayerState.class, "trackTitle", "getTrackTitle()Ljava/lang/String;");

    public TrackTitleProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return ((ExternalPlayerState) obj).trackTitle;
    }
}
