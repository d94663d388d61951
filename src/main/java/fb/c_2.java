package fb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal) under the short name the decompiled
 * continuations of suspend functions extend; they override s(result) for invokeSuspend(result).
 */
public abstract class c_2 extends ContinuationImpl implements db.d_2<Object> {

    protected c_2(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend; some declare that it throws, as Kotlin code may throw any exception. */
    public abstract Object s(Object result) throws Exception;

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return s(result);
        } catch (Exception e) {
            throw c_2.<RuntimeException>unchecked(e);
        }
    }

    /** Rethrows the exception itself, checked or not, as Kotlin would. */
    @SuppressWarnings("unchecked")
    private static <E extends Exception> E unchecked(Exception e) throws E {
        throw (E) e;
    }
}
