package app.coroutines.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;

/** kotlinx.coroutines' CoroutineScope(context) (CoroutineScopeKt) under a readable name the decompiled files call. */
public final class Scopes {
    private Scopes() {
    }

    /** CoroutineScope(context), which is a ContextScope (with a Job added if the context has none). */
    public static ContextScope create(CoroutineContext context) {
        return (ContextScope) CoroutineScopeKt.CoroutineScope(context);
    }
}
