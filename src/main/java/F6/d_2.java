package F6;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin's compareValues, which R8 moved into this class; it hands on to ComparisonsKt. */
public final class d_2 {
    private d_2() {
    }

    /** compareValues(a, b): nulls first. */
    public static <T extends Comparable<?>> int c(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
