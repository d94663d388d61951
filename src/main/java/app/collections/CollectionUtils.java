package app.collections;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's CollectionsKt under the name the decompiled files import from this package; they call
 * it by the real member names, with getOrNull's index first, chunked's size folded in and
 * sizeOrDefault for collectionSizeOrDefault(iterable, 10). Each member hands on to the real one.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * chunked: the call passes no size, R8 folded it in: 800, the size and step folded into the
     * standard library's windowed iterator that the first commit holds
     * (unbuilt/app/collections/WindowedIteratorCoroutine.kt).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<List<?>> chunked(Iterable<?> iterable) {
        return (List) CollectionsKt.chunked(iterable, 800);
    }

    public static <T> List<T> distinct(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** getOrNull(list, index): null past the end. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * joinToString$default: bits of mask mark the arguments left at their defaults (1 separator,
     * 2 prefix, 4 postfix, 32 transform); the limit and truncation are always the defaults.
     */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** collectionSizeOrDefault(iterable, 10): the capacity `map` gives its new ArrayList. */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
