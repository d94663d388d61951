package Za;

import java.io.Serializable;
import java.util.Objects;

/**
 * Kotlin's Pair as the decompiled files build and read it (a is first, b is second); equal,
 * hashed and printed as Pair is. Where a Pair comes from Kotlin code, the files use kotlin.Pair.
 */
public final class j_2<A, B> implements Serializable {
    public final A a;
    public final B b;

    public j_2(A a, B b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof j_2)) {
            return false;
        }
        j_2<?, ?> pair = (j_2<?, ?>) other;
        return Objects.equals(a, pair.a) && Objects.equals(b, pair.b);
    }

    @Override
    public int hashCode() {
        return (a == null ? 0 : a.hashCode()) * 31 + (b == null ? 0 : b.hashCode());
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
