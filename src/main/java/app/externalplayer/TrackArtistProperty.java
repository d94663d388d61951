/*
 * Exposes ExternalPlayerState's trackArtist by name and getter signature; get casts its argument
 * to ExternalPlayerState and returns the String field as is, null included.
 */
package app.externalplayer;

public final class TrackArtistProperty extends ob.r_2 {
    public static final TrackArtistProperty INSTANCE = new TrackArtistProperty(ExternalPlayerState.class, "trackArtist", "getTrackArtist()Ljava/lang/String;");

    public TrackArtistProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return ((ExternalPlayerState) obj).trackArtist;
    }
}
