package app.collections;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * Kotlin's SetsKt under the short name some decompiled files call; R8 also merged kotlinx's
 * CompletableDeferred() factory into it (a). Each member hands on to the real one.
 */
public final class G_2 {
    private G_2() {
    }

    /** CompletableDeferred(): a new deferred with no parent job. */
    public static <T> CompletableDeferred<T> a() {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    /** minus(set, element): a new set without element. */
    public static <T> Set<T> d(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    /** plus(set, element): a new set with element added. */
    public static <T> Set<T> h(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }

    /** setOf(element): a one-element set. */
    public static <T> Set<T> i(T element) {
        return SetsKt.setOf(element);
    }
}
