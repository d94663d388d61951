/*
 * Accumulator that plus folds over a context to add its elements one at a time. It replaces any
 * element with the same key and moves an interceptor to the outside.
 */
package app.coroutines;

import app.collections2.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ContextCombiner extends Lambda implements Function2 {
    public static final ContextCombiner plusAccumulator = new ContextCombiner(2);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContext coroutineContext = (CoroutineContext) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        Intrinsics.checkNotNullParameter(coroutineContext, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        // Removing the element's key first means a later element with a duplicate key replaces the
        // earlier one; if nothing else is left, the element stands alone.
        CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        if (minusKey == emptyContext) {
            return element;
        }
        // Keep the interceptor outermost so it is found fastest
        ContinuationInterceptor.InterceptorKey interceptorKey = ContinuationInterceptor.InterceptorKey.INSTANCE;
        ContinuationInterceptor continuationInterceptor = minusKey.get(interceptorKey);
        if (continuationInterceptor == null) {
            return new CombinedContext(element, minusKey);
        }
        CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
        return minusKey2 == emptyContext ? new CombinedContext(continuationInterceptor, element) : new CombinedContext(continuationInterceptor, new CombinedContext(element, minusKey2));
    }

    public ContextCombiner(int i) {
        super(i);
    }
}
