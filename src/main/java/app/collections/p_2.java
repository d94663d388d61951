package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt (Collections.kt part) under the short name some decompiled files import from this package (as ab.p_2). */
public final class p_2 {
    private p_2() {
    }

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> f(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow: an index past Integer.MAX_VALUE. */
    public static void i() {
        CollectionsKt.throwIndexOverflow();
    }
}
