package app.collections;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Kotlin's SetsKt plus and minus (element) under the names a decompiled file calls them by. */
public final class AdLoaderFactory {
    private AdLoaderFactory() {
    }

    /** plus(set, element): a new set with element added. */
    public static <T> Set<T> add(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }

    /** minus(set, element): a new set without element. */
    public static <T> Set<T> remove(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }
}
