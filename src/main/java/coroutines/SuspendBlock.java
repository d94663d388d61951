package coroutines;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under a readable name some decompiled
 * suspend lambdas extend; like fb.SuspendLambda, whose bridges it takes: create written with its
 * arguments swapped, create(completion, value), and invokeSuspend under its own name.
 */
public abstract class SuspendBlock extends fb.SuspendLambda {

    protected SuspendBlock(int arity) {
        super(arity);
    }

    protected SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
