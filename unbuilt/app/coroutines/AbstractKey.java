/*
 * Context key derived from a base key, keeping a transform and the root key of the chain.
 */
package app.coroutines;

import app.collections2.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {

    public final Lambda transform;
    public final CoroutineContext.Key<?> topKey;

    public AbstractKey(CoroutineContext.Key<B> key, Function1<? super CoroutineContext.Element, ? extends E> function1) {
        Intrinsics.checkNotNullParameter(key, "baseKey");
        this.transform = (Lambda) function1;
        // A derived base contributes its own topKey, so every key in a stacked chain shares one
        // root.
        this.topKey = key instanceof AbstractKey ? ((AbstractKey) key).topKey : key;
    }
}
