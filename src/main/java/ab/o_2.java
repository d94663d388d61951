package ab;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt (CollectionsJVM.kt part) under the short name the decompiled files call. */
public final class o_2 {
    private o_2() {
    }

    /** listOf(element): a one-element list. */
    public static <T> List<T> a(T element) {
        return CollectionsKt.listOf(element);
    }
}
