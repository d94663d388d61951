package ab;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt (Collections.kt part) under the short name the decompiled files call. */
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
