package app.collections;

import java.util.List;

/** Kotlin's CollectionsKt under the name the decompiled files import from this package; each member hands on to it. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static int getLastIndex(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
