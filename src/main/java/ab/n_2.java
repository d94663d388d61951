package ab;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/** A Kotlin collection builder under the short name the decompiled files call. */
public final class n_2 {
    private n_2() {
    }

    /**
     * arrayListOf(vararg elements): a new ArrayList of all the elements, nulls kept (the caller
     * checks the first element for null).
     */
    @SafeVarargs
    public static <T> ArrayList<T> m(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
