package yb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx.coroutines' scope builders (CoroutineScopeKt) under the short name the decompiled files call. */
public final class C_2 {
    private C_2() {
    }

    /** CoroutineScope(context). */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** MainScope(): a scope with a SupervisorJob on Dispatchers.Main, held as Db.g_2. */
    public static Db.g_2 b() {
        return new Db.g_2(CoroutineScopeKt.MainScope().getCoroutineContext());
    }

    /** coroutineScope(block). */
    public static Object d(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
