package collections;

/** Kotlin's collectionSizeOrDefault under the name a decompiled file calls it by (the capacity of a mapped copy). */
public final class ListUtils {
    private ListUtils() {
    }

    /** collectionSizeOrDefault(iterable, 10): the capacity `map` gives its new ArrayList. */
    public static int copy(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
