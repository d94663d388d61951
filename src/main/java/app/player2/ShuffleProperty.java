/*
 * Boxes the shuffle flag from the modes of a PlayerState's music player state. The single static
 * instance supplies the owner, name and signature.
 */
package app.player2;

public final class ShuffleProperty extends ob.r_2 {
    public static final ShuffleProperty SHUFFLE = new ShuffleProperty(PlayerState.class, "shuffle", "getShuffle()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PlayerState) obj).musicPlayerState.modes.shuffle);
    }

    public ShuffleProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
