/*
 * Context element that wraps continuations into dispatched ones and takes them back when released;
 * ContextCombiner finds it through the shared InterceptorKey.INSTANCE.
 */
package app.coroutines;

import app.coroutines.jvm.ContinuationImpl;
import app.dispatch.DispatchedContinuation;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    DispatchedContinuation interceptContinuation(ContinuationImpl continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    public final class InterceptorKey implements Key<ContinuationInterceptor> {
        public static final ContinuationInterceptor.InterceptorKey INSTANCE = new ContinuationInterceptor.InterceptorKey();
    }
}
