package collections;

import java.util.Set;

/** Holds Kotlin's EmptySet under the name a decompiled file reads it by (SetConstants.EMPTY_SET). */
public final class SetConstants {
    public static final Set EMPTY_SET = kotlin.collections.EmptySet.INSTANCE;

    private SetConstants() {
    }
}
