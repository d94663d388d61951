/*
 * Continuation frame for the suspending EditableFragmentMixin.addSelectedToPlayingQueue. On
 * resumption, invokeSuspend saves the incoming result, sets the top bit of label and calls that
 * method again with this frame. That lets the method continue where it suspended instead of
 * starting over.
 */
package app.editable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.shared.editable.DefaultEditableFragmentMixin", f = "EditableFragmentMixin.kt", l = {308}, m = "addSelectedToPlayingQueue")
public final class AddSelectedToPlayingQueueContinuation extends ContinuationImpl {
    public int label;
    public EditableFragmentMixin owner;
    public final EditableFragmentMixin<Object, EditableViewState, EditableViewModel<Object, EditableViewState>> $tmp0;
    public Object result;

    public AddSelectedToPlayingQueueContinuation(EditableFragmentMixin editableFragmentMixin, ContinuationImpl continuation) {
        super(continuation);
        this.$tmp0 = editableFragmentMixin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE marks the frame as resumed and keeps the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return EditableFragmentMixin.addSelectedToPlayingQueue(this.$tmp0, this);
    }
}
