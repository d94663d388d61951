package ab;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's CollectionsKt (_Collections.kt part) under the short name the decompiled files call.
 * R8 named its members in the alphabetical order of the real names (chunked, distinct, first,
 * getOrNull, joinToString, sortedWith, take, toList, toSet); each call's arguments and use agree.
 */
public final class u_2 {
    private u_2() {
    }

    /**
     * chunked: the call passes no size, R8 folded it in: 800, the size and step folded into the
     * standard library's windowed iterator that the first commit holds
     * (unbuilt/app/collections/WindowedIteratorCoroutine.kt).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<List<?>> o(Iterable<?> iterable) {
        return (List) CollectionsKt.chunked(iterable, 800);
    }

    /** distinct: keeps the first of equal elements, in order. */
    public static <T> List<T> q(List<? extends T> list) {
        return CollectionsKt.distinct(list);
    }

    /** first(Iterable). */
    public static <T> T s(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** first(List). */
    public static <T> T t(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** getOrNull(list, index), index first: null past the end. */
    public static <T> T u(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * joinToString$default: bits of mask mark the arguments left at their defaults (1 separator,
     * 2 prefix, 4 postfix, 32 transform); the limit and truncation are always the defaults.
     */
    public static <T> String w(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** sortedWith. */
    public static <T> List<T> B(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take. */
    public static <T> List<T> C(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toList. */
    public static <T> List<T> E(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toSet: keeps the iteration order. */
    public static <T> Set<T> I(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
