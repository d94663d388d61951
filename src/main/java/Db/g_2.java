package Db;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines' ContextScope (internal: the scope MainScope() makes, a CoroutineScope that
 * only holds its context) under the short name the decompiled files hold MainScope() in; made by
 * yb.C_2.b().
 */
public final class g_2 implements CoroutineScope {
    private final CoroutineContext coroutineContext;

    public g_2(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ')';
    }
}
