package ab;

import java.util.Set;

/** Holds Kotlin's EmptySet under the short name the decompiled files read (y_2.a is EmptySet.INSTANCE). */
public final class y_2 {
    public static final Set a = kotlin.collections.EmptySet.INSTANCE;

    private y_2() {
    }
}
