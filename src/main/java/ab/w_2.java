package ab;

import java.util.List;

/** Holds Kotlin's EmptyList under the short name the decompiled files read (w_2.a is EmptyList.INSTANCE). */
public final class w_2 {
    public static final List a = kotlin.collections.EmptyList.INSTANCE;

    private w_2() {
    }
}
