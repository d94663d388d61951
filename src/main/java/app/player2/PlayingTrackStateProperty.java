/*
 * Hands back a PlayerState's playingTrack unchanged, which may be null. Its one static instance
 * records the owner class, the property name and the getter signature.
 */
package app.player2;

public final class PlayingTrackStateProperty extends ob.r_2 {
    public static final PlayingTrackStateProperty PLAYING_TRACK = new PlayingTrackStateProperty(PlayerState.class, "playingTrack", "getPlayingTrack()Lcom/dranovel/nomadmusix/mediadatabase/Track;");

    @Override
    public final Object get(Object obj) {
        return ((PlayerState) obj).playingTrack;
    }

    public PlayingTrackStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
