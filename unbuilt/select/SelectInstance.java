package select;

import kotlin.coroutines.CoroutineContext;
import yb.U_2;

/**
 * A select in progress that registered clauses can complete.
 */
public interface SelectInstance<R> {

    /**
     * Hands this select a handle tied to its completion; the interface fixes no timing or thread.
     */
    void invokeOnCompletion(U_2 handle);

    /**
     * Tries to complete the select with the given clause object and result.
     */
    boolean trySelect(Object clauseObject, Object result);

    void resumeSelect(Object value);

    /**
     * Returns the instance context.
     */
    CoroutineContext getContext();
}
