/*
 * Rebuilds an EditableState with its selected ids taken from the mixin's view model via
 * getSelectedItemIds, while the edit-mode flag is carried over from the state passed in.
 */
package app.editable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditableStateMapper implements Function1 {
    public final EditableFragmentMixin mixin;

    public EditableStateMapper(EditableFragmentMixin editableFragmentMixin) {
        this.mixin = editableFragmentMixin;
    }

    @Override
    public final Object invoke(Object o) {
        EditableState setEditableState = (EditableState) o;
        Intrinsics.checkNotNullParameter(setEditableState, "$this$setEditableState");
        return EditableState.of(this.mixin.getViewModel().getSelectedItemIds(), setEditableState.isEditMode);
    }
}
