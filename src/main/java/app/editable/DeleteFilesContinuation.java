/*
 * Continuation frame for the suspending EditableFragmentMixin.deleteFiles. Each resumption records
 * the result, sets the high bit of label and calls deleteFiles again with this frame, which
 * continues from the point where it suspended.
 */
package app.editable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.shared.editable.DefaultEditableFragmentMixin", f = "EditableFragmentMixin.kt", l = {357}, m = "deleteFiles")
public final class DeleteFilesContinuation extends ContinuationImpl {
    public int label;
    public EditableFragmentMixin owner;
    public final EditableFragmentMixin<Object, EditableViewState, EditableViewModel<Object, EditableViewState>> $tmp0;
    public Object result;

    public DeleteFilesContinuation(EditableFragmentMixin editableFragmentMixin, ContinuationImpl continuation) {
        super(continuation);
        this.$tmp0 = editableFragmentMixin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return EditableFragmentMixin.deleteFiles(this.$tmp0, this);
    }
}
