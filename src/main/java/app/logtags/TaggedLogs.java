package app.logtags;

import app.logging.forest.ForestTreeKt;
import app.logging.forest.TaggedForestTree;

/** Timber's tagged trees under the name the sleep timer's files call. */
public final class TaggedLogs {
    private TaggedLogs() {
    }

    /** A facade over forest whose every call carries tag. */
    public static TaggedForestTree tagged(kc.a_2.a_3 forest, String tag) {
        return ForestTreeKt.tagged(forest, tag);
    }
}
