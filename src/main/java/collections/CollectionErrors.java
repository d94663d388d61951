package collections;

/** Kotlin's CollectionsKt.throwIndexOverflow under the name a decompiled file calls it by. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    /** throwIndexOverflow: an index past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
