package coroutines;

import kotlinx.coroutines.Deferred;

/** A helper on kotlinx.coroutines' Deferred that the decompiled files call. */
public final class DeferredKt {
    private DeferredKt() {
    }

    /** The deferred's value if it has completed normally; null while it runs or if it failed or was cancelled. */
    public static Object getCompletedOrNull(Deferred<?> deferred) {
        if (!deferred.isCompleted() || deferred.getCompletionExceptionOrNull() != null) {
            return null;
        }
        return deferred.getCompleted();
    }
}
