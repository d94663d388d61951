package coroutinesupport;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under a readable name some decompiled
 * suspend lambdas extend; like fb.SuspendLambda, whose bridges it takes: create written with its
 * arguments swapped, create(completion, value), and invokeSuspend under its own name.
 */
public abstract class SuspendLambda extends fb.SuspendLambda {

    protected SuspendLambda(int arity) {
        super(arity);
    }

    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
