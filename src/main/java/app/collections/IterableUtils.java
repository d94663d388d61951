package app.collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's collectionSizeOrDefault under the name the decompiled files import from this package. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** collectionSizeOrDefault(iterable, 10): the capacity `map` gives its new ArrayList. */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
