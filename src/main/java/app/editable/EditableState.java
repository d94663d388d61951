/*
 * Immutable pair of an edit-mode flag and the set of selected item ids, with value equality over
 * both. The constructor and the of factory both reject a null set through Intrinsics checks, and
 * of just forwards to the constructor.
 */
package app.editable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class EditableState<TItemId> {
    public final boolean isEditMode;
    public final Set<TItemId> selectedItemIds;

    public EditableState(Set selectedItemIds, boolean isEditMode) {
        Intrinsics.checkNotNullParameter(selectedItemIds, "selectedItemIds");
        this.isEditMode = isEditMode;
        this.selectedItemIds = selectedItemIds;
    }

    public static EditableState of(Set selectedItemIds, boolean isEditMode) {
        Intrinsics.checkNotNullParameter(selectedItemIds, "selectedItemIds");
        return new EditableState(selectedItemIds, isEditMode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditableState)) {
            return false;
        }
        EditableState editableState = (EditableState) obj;
        // Set equality compares contents, so equal ids held in different Set implementations still
        // make the states equal.
        return this.isEditMode == editableState.isEditMode && Intrinsics.areEqual(this.selectedItemIds, editableState.selectedItemIds);
    }

    @Override
    public final int hashCode() {
        // Example: edit mode true with an empty set hashes to Boolean.hashCode(true) * 31 = 1231 *
        // 31 = 38161, plus 0 for the set.
        return this.selectedItemIds.hashCode() + (Boolean.hashCode(this.isEditMode) * 31);
    }

    @Override
    public final String toString() {
        return "EditableState(isEditMode=" + this.isEditMode + ", selectedItemIds=" + this.selectedItemIds + ")";
    }
}
