/*
 * Boxes a PlayerState's positionMillis as a Long. The single static instance passes the owner
 * class, name and getter signature to the superclass.
 */
package app.player2;

public final class PositionMillisProperty extends ob.r_2 {
    public static final PositionMillisProperty POSITION_MILLIS = new PositionMillisProperty(PlayerState.class, "positionMillis", "getPositionMillis()J");

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((PlayerState) obj).positionMillis);
    }

    public PositionMillisProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
