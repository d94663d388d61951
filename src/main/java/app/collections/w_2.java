package app.collections;

import java.util.List;

/** Holds Kotlin's EmptyList under the short name some decompiled files import from this package (w_2.a). */
public final class w_2 {
    public static final List a = kotlin.collections.EmptyList.INSTANCE;

    private w_2() {
    }
}
