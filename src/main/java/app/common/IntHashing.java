package app.common;

/** One step of a data class hashCode R8 outlined, under the name decompiled files call it by: (acc + hash of value) * multiplier. */
public final class IntHashing {
    private IntHashing() {
    }

    /** (acc + Integer.hashCode(value)) * multiplier, value first. */
    public static int combine(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
