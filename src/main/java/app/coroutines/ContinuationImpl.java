package app.coroutines;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal) under a readable name some decompiled
 * continuations extend; they override invokeSuspend under its own name.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    protected ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
