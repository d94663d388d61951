package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's CollectionsKt (_Collections.kt part) under the short name some decompiled files import
 * from this package (as ab.u_2; R8 named the members in the alphabetical order of the real names).
 */
public final class u_2 {
    private u_2() {
    }

    /** distinct: keeps the first of equal elements, in order. */
    public static <T> List<T> q(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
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

    /** toMutableList(collection), which is a new ArrayList of the elements. */
    public static <T> ArrayList<T> F(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /** toSet: keeps the iteration order. */
    public static <T> Set<T> I(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
