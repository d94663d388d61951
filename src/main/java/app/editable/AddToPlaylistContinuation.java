/*
 * Continuation frame for the suspending EditableFragmentMixin.addToPlaylist. When resumed, it
 * stores the result in result, flags label and re-enters addToPlaylist with itself, so the method
 * resumes from its saved state.
 */
package app.editable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.shared.editable.DefaultEditableFragmentMixin", f = "EditableFragmentMixin.kt", l = {331}, m = "addToPlaylist")
public final class AddToPlaylistContinuation extends ContinuationImpl {
    public int label;
    public EditableFragmentMixin owner;
    public final EditableFragmentMixin<Object, EditableViewState, EditableViewModel<Object, EditableViewState>> $tmp0;
    public Object result;

    public AddToPlaylistContinuation(EditableFragmentMixin editableFragmentMixin, ContinuationImpl continuation) {
        super(continuation);
        this.$tmp0 = editableFragmentMixin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the state number held in the lower bits of label
        // survives.
        this.label |= Integer.MIN_VALUE;
        return EditableFragmentMixin.addToPlaylist(this.$tmp0, this);
    }
}
