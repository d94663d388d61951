package app.collections;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/** A Kotlin collection builder under the short name a decompiled file imports from this package (as ab.n_2). */
public final class n_2 {
    private n_2() {
    }

    /** arrayListOf(vararg elements): a new ArrayList of all the elements. */
    @SafeVarargs
    public static <T> ArrayList<T> m(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
