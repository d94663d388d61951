package app.externalplayer;

/**
 * Reads positionMillis, boxed as Long, from an ExternalPlayerState; the signature names its
 * getter.
 */
public final class PositionMillisProperty extends ob.r_2 {
    public static final PositionMillisProperty INSTANCE = new PositionMillisProperty(ExternalPlayerState.class, "positionMillis", "getPositionMillis()J");

    public PositionMillisProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((ExternalPlayerState) obj).positionMillis);
    }
}
