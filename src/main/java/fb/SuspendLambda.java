package fb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under the readable name some decompiled
 * suspend lambdas extend. Many write create with its arguments swapped, as c(completion, value)
 * or create(completion, value), and invokeSuspend either under its own name or as s(result); the
 * real create(value, completion) hands on to them unless overridden. Their invoke is their own.
 * Built like SuspendLambda (a ContinuationImpl and SuspendFunction with an arity) rather than on
 * it: SuspendLambda is a Function&lt;Object&gt;, which javac won't have next to the raw FunctionN
 * the subclasses implement.
 */
public abstract class SuspendLambda extends ContinuationImpl implements SuspendFunction {
    private final int arity;

    protected SuspendLambda(int arity) {
        this(arity, null);
    }

    protected SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** The number of arguments invoke takes, the continuation included. */
    public int getArity() {
        return arity;
    }

    /** create(value, completion); lambdas that take no value don't override it. */
    public Continuation c(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** create(value, completion), the other way the files write it. */
    public Continuation create(Continuation completion, Object value) {
        return c(completion, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) create((Continuation) completion, value);
    }

    /** invokeSuspend, for the lambdas that write it s(result). */
    public Object s(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return s(result);
    }
}
