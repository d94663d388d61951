package collections;

/** Kotlin's collectionSizeOrDefault under the name a decompiled file imports from this package. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** collectionSizeOrDefault(iterable, 10): the capacity `map` gives its new ArrayList. */
    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
