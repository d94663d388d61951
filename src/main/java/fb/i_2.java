package fb;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under the short name the decompiled
 * suspend lambdas extend. They override c(completion, value) for create(value, completion),
 * s(result) for invokeSuspend(result), and p / j / l for invoke with two, three or four arguments
 * (as nb.p_2 / nb.q_2 / nb.r_2 name it), casting the last argument, the continuation, to db.d_2.
 * The coroutine machinery calls create and invoke with continuations of its own, so those hand on
 * a continuation that is not a db.d_2 wrapped in a pass-through frame that is one.
 * Built like SuspendLambda (a ContinuationImpl and SuspendFunction with an arity) rather than on
 * it: SuspendLambda is a Function&lt;Object&gt;, which javac won't have next to the raw FunctionN
 * the subclasses implement.
 */
public abstract class i_2 extends ContinuationImpl implements db.d_2<Object>, SuspendFunction {
    private final int arity;

    protected i_2(int arity) {
        this(arity, null);
    }

    protected i_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** The number of arguments invoke takes, the continuation included. */
    public int getArity() {
        return arity;
    }

    /** create(value, completion); lambdas that take no value don't override it. */
    public db.d_2 c(db.d_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) c(frame(completion), value);
    }

    /** invokeSuspend. */
    public abstract Object s(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }

    /** invoke(a, continuation) of a two-argument lambda (nb.p_2). */
    public Object p(Object a, Object b) {
        throw new UnsupportedOperationException("not a two-argument lambda");
    }

    /** invoke(a, b, continuation) of a three-argument lambda (nb.q_2). */
    public Object j(Object a, Object b, Object c) {
        throw new UnsupportedOperationException("not a three-argument lambda");
    }

    /** invoke(a, b, c, continuation) of a four-argument lambda (nb.r_2). */
    public Object l(Object a, Object b, Object c, Object d) {
        throw new UnsupportedOperationException("not a four-argument lambda");
    }

    public Object invoke(Object a, Object b) {
        return p(a, frame(b));
    }

    public Object invoke(Object a, Object b, Object c) {
        return j(a, b, frame(c));
    }

    public Object invoke(Object a, Object b, Object c, Object d) {
        return l(a, b, c, frame(d));
    }

    /** The continuation itself if it is a db.d_2, else a pass-through frame around it (nb.s_2 hands its last argument through it too). */
    @SuppressWarnings("unchecked")
    public static db.d_2 frame(Object continuation) {
        if (continuation == null || continuation instanceof db.d_2) {
            return (db.d_2) continuation;
        }
        return new Frame((Continuation<Object>) continuation);
    }

    /**
     * A frame that hands each outcome on unchanged to the continuation it wraps (its completion),
     * with that continuation's context; as a ContinuationImpl it is intercepted and resumed like a
     * frame of compiled Kotlin code.
     */
    static final class Frame extends ContinuationImpl implements db.d_2<Object> {
        Frame(Continuation<Object> completion) {
            super(completion);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            return result;
        }
    }
}
