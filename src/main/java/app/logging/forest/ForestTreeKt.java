/*
 * Builds a TaggedForestTree that pairs a forest with a fixed tag.
 */
package app.logging.forest;

import kotlin.jvm.internal.Intrinsics;

public final class ForestTreeKt {

    /**
     * A new tree is built on every call; nothing is cached.
     */
    public static final TaggedForestTree tagged(kc.a_2.a_3 forest, String tag) {
        Intrinsics.checkNotNullParameter(forest, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        return new TaggedForestTree(forest, tag);
    }

    /** tagged(forest, tag) under the name other files call. */
    public static final TaggedForestTree taggedForest(kc.a_2.a_3 forest, String tag) {
        return tagged(forest, tag);
    }
}
