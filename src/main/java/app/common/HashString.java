package app.common;

import java.util.Objects;

/** One step of a data class hashCode R8 outlined, under the name decompiled files call it by: (acc + hash of value) * multiplier. */
public final class HashString {
    private HashString() {
    }

    /** (acc + value.hashCode()) * multiplier (0 for null). */
    public static int combine(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }
}
