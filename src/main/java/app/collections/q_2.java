package app.collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt (Iterables.kt part) under the short name some decompiled files import from this package (as ab.q_2). */
public final class q_2 {
    private q_2() {
    }

    /** collectionSizeOrDefault(iterable, 10): the capacity `map` gives its new ArrayList. */
    public static int j(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
