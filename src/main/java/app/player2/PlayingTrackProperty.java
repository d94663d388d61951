/*
 * Returns the playingTrack field of a PlayerState as is, null included. The single static instance
 * supplies the owner class, name and getter signature.
 */
package app.player2;

public final class PlayingTrackProperty extends ob.r_2 {
    public static final PlayingTrackProperty PLAYING_TRACK = new PlayingTrackProperty(PlayerState.class, "playingTrack", "getPlayingTrack()Lcom/dranovel/nomadmusix/mediadatabase/Track;");

    @Override
    public final Object get(Object obj) {
        return ((PlayerState) obj).playingTrack;
    }

    public PlayingTrackProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
