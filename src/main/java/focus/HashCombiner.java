package focus;

/** One step of a data class hashCode R8 outlined, under the name decompiled files call it by: (acc + hash of value) * multiplier. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** (acc + Long.hashCode(value)) * multiplier. */
    public static int combine(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
