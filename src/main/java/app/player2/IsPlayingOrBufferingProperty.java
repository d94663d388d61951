/*
 * Returns, boxed, whether a PlayerState's music player state reports playing or buffering. The
 * single static instance passes the owner, name and signature to the superclass.
 */
package app.player2;

public final class IsPlayingOrBufferingProperty extends ob.r_2 {
    public static final IsPlayingOrBufferingProperty IS_PLAYING_OR_BUFFERING = new IsPlayingOrBufferingProperty(PlayerState.class, "isPlayingOrBuffering", "isPlayingOrBuffering()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PlayerState) obj).musicPlayerState.isPlayingOrBuffering());
    }

    public IsPlayingOrBufferingProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
