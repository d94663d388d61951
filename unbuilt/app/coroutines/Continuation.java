/*
 * Resumable callback that exposes its coroutine context and accepts the outcome as one Object.
 */
package app.coroutines;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
