/*
 * Boxes the playing-or-buffering flag of a PlayerState's music player state. One static instance
 * holds the owner class, the name isPlayingOrBuffering and its getter signature.
 */
package app.player2;

public final class IsPlayingOrBufferingStateProperty extends ob.r_2 {
    public static final IsPlayingOrBufferingStateProperty IS_PLAYING_OR_BUFFERING = new IsPlayingOrBufferingStateProperty(PlayerState.class, "isPlayingOrBuffering", "isPlayingOrBuffering()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PlayerState) obj).musicPlayerState.isPlayingOrBuffering());
    }

    public IsPlayingOrBufferingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
