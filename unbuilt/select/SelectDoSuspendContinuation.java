/*
 * Holds the suspend state for SelectImplementation.doSelectSuspend. invokeSuspend records the
 * resume value, flags the label and calls doSelectSuspend again with this object, so the method
 * carries on from where it stopped.
 */
package select;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "Select.kt",
        l = {431, 434},
        m = "doSelectSuspend",
        c = "kotlinx.coroutines.selects.SelectImplementation"
)
public final class SelectDoSuspendContinuation extends ContinuationImpl {
    public SelectImplementation impl;

    public Object result;
    public int label;
    public final SelectImplementation<Object> select;

    public SelectDoSuspendContinuation(SelectImplementation select, ContinuationImpl completion) {
        super(completion);
        this.select = select;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return select.doSelectSuspend(this);
    }
}
