/*
 * Context with no elements, shared as one instance and acting as the identity for plus. Lookups
 * return null, removal returns itself, and fold returns the initial value untouched.
 * ContextCombiner and ElementUtils compare against INSTANCE by reference to detect an empty
 * result.
 */
package app.coroutines;

import java.io.Serializable;

import app.collections2.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override // app.coroutines.CoroutineContext
    public final CoroutineContext minusKey(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override // app.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return coroutineContext;
    }

    @Override
    public final int hashCode() {
        // Every empty context hashes to 0, consistent with having no elements.
        return 0;
    }

    @Override // app.coroutines.CoroutineContext
    public final <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> function2) {
        return r;
    }

    @Override // app.coroutines.CoroutineContext
    public final <E extends Element> E get(Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
