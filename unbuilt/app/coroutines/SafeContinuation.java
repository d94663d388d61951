/*
 * Wraps a continuation so it can be resumed at most once. The state lives in the volatile result
 * field and changes only through RESULT_UPDATER compare-and-set. A resume that arrives while the
 * state is COROUTINE_SUSPENDED flips it to RESUMED and forwards to the delegate. One that arrives
 * while UNDECIDED stores the value in place, and any other state throws.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.CoroutineStackFrame;

public final class SafeContinuation<T> implements Continuation<T>, CoroutineStackFrame {
    public static final AtomicReferenceFieldUpdater<SafeContinuation, Object> RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation<T> delegate;
    private volatile Object result;

    public SafeContinuation(Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = continuation;
        // The state starts as COROUTINE_SUSPENDED, so a resume with no earlier state change is
        // forwarded to the delegate.
        this.result = coroutineSingletons;
    }

    @Override // app.coroutines.jvm.CoroutineStackFrame
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override // app.coroutines.Continuation
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override // app.coroutines.Continuation
    public final void resumeWith(Object obj) {
        while (true) {
            Object obj2 = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            if (obj2 == coroutineSingletons) {
                AtomicReferenceFieldUpdater<SafeContinuation, Object> atomicReferenceFieldUpdater = RESULT_UPDATER;
                // A failed swap means another thread changed the state; the loop ends once the
                // state differs, and the outer loop re-reads it to pick the right branch.
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, obj)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
            } else if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                AtomicReferenceFieldUpdater<SafeContinuation, Object> atomicReferenceFieldUpdater2 = RESULT_UPDATER;
                do {
                    // Winning the swap before calling the delegate ensures that only one caller
                    // forwards, even if two resume at once.
                    if (atomicReferenceFieldUpdater2.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                        this.delegate.resumeWith(obj);
                        return;
                    }
                } while (atomicReferenceFieldUpdater2.get(this) == CoroutineSingletons.COROUTINE_SUSPENDED);
            } else {
                // Reached after RESUMED or a stored value, so a second resume fails here.
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
