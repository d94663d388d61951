/*
 * Continuation frame for the suspending EditableFragmentMixin.playSelectedNext. Each resumption
 * stores the result, sets the sign bit of label and hands this frame back to playSelectedNext,
 * which continues where it suspended rather than restarting.
 */
package app.editable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.shared.editable.DefaultEditableFragmentMixin", f = "EditableFragmentMixin.kt", l = {296}, m = "playSelectedNext")
public final class PlaySelectedNextContinuation extends ContinuationImpl {
    public int label;
    public EditableFragmentMixin owner;
    public final EditableFragmentMixin<Object, EditableViewState, EditableViewModel<Object, EditableViewState>> $tmp0;
    public Object result;

    public PlaySelectedNextContinuation(EditableFragmentMixin editableFragmentMixin, ContinuationImpl continuation) {
        super(continuation);
        this.$tmp0 = editableFragmentMixin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so the step number held in the lower bits of label is
        // preserved.
        this.label |= Integer.MIN_VALUE;
        return EditableFragmentMixin.playSelectedNext(this.$tmp0, this);
    }
}
