package app.booleans;

/** One step of a data class hashCode R8 outlined, under the name decompiled files call it by: (acc + hash of value) * multiplier. */
public final class BooleanHashCombiner {
    private BooleanHashCombiner() {
    }

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int combine(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
