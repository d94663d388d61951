package ab;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt (Iterables.kt part) under the short name the decompiled files call. */
public final class q_2 {
    private q_2() {
    }

    /** collectionSizeOrDefault(iterable, 10): the capacity `map` gives its new ArrayList. */
    public static int j(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** flatten: one list of all the elements of a list of lists. */
    public static <T> List<T> k(Iterable<? extends Iterable<? extends T>> iterables) {
        return CollectionsKt.flatten(iterables);
    }
}
