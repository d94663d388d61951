package comparison;

/** Kotlin's compareValues under the name a decompiled file calls it by. */
public final class ScoreComparator {
    private ScoreComparator() {
    }

    /** compareValues(a, b): nulls first. */
    public static <T extends Comparable<?>> int compare(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
