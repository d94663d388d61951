package app.concurrent;

import kotlinx.coroutines.Deferred;

/** A helper on kotlinx.coroutines' Deferred that the decompiled files call, as coroutines.DeferredKt. */
public final class DeferredResults {
    private DeferredResults() {
    }

    /** The deferred's value if it has completed normally; null while it runs or if it failed or was cancelled. */
    public static Object completedOrNull(Deferred<?> deferred) {
        return coroutines.DeferredKt.getCompletedOrNull(deferred);
    }
}
