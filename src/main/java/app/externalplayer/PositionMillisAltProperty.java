package app.externalplayer;

/**
 * A second reader of positionMillis, separate from PositionMillisProperty but returning the same
 * field.
 */
public final class PositionMillisAltProperty extends ob.r_2 {
    public static final PositionMillisAltProperty INSTANCE = new PositionMillisAltProperty(ExternalPlayerState.class, "positionMillis", "getPositionMillis()J");

    public PositionMillisAltProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((ExternalPlayerState) obj).positionMillis);
    }
}
