/*
 * Reads the durationSec value of a PlayerState, narrows it to int and boxes it. The one static
 * instance carries the owner class, the name and the getter signature.
 */
package app.player2;

public final class DurationSecProperty extends ob.r_2 {
    public static final DurationSecProperty DURATION_SEC = new DurationSecProperty(PlayerState.class, "durationSec", "getDurationSec()I");

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((Number) ((PlayerState) obj).durationSec.getValue()).intValue());
    }

    public DurationSecProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
