/*
 * Returns the repeat mode stored in the modes of a PlayerState's music player state. The single
 * static instance supplies the owner class, name and getter signature.
 */
package app.player2;

public final class RepeatModeProperty extends ob.r_2 {
    public static final RepeatModeProperty REPEAT_MODE = new RepeatModeProperty(PlayerState.class, "repeatMode", "getRepeatMode()Lcom/dranovel/nomadmusix/musicplayer/MusicPlayer$RepeatMode;");

    @Override
    public final Object get(Object obj) {
        return ((PlayerState) obj).musicPlayerState.modes.repeatMode;
    }

    public RepeatModeProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
