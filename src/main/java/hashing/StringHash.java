package hashing;

import java.util.Objects;

/** One step of a data class hashCode R8 outlined, under the name decompiled files call it by: (acc + hash of value) * multiplier. */
public final class StringHash {
    private StringHash() {
    }

    /** (acc + value.hashCode()) * multiplier. */
    public static int combine(int acc, int multiplier, String value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }
}
