package app.collections;

import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Kotlin's toSet under the name a decompiled file imports from this package. */
public final class CollectionConversions {
    private CollectionConversions() {
    }

    /** toSet: keeps the iteration order. */
    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
