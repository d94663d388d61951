package app.util;

/** One step of a data class hashCode R8 outlined, under the name decompiled files call it by: (acc + hash of value) * multiplier. */
public final class FloatHashing {
    private FloatHashing() {
    }

    /** (acc + Float.hashCode(value)) * multiplier, value first. */
    public static int combine(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
