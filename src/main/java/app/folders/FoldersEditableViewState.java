/*
 * A value object for the folders screen's edit state, read through the EditableViewState
 * interface. It holds whether edit mode is on, the total item count, the number of selected items,
 * and the sets of selected and hidden folder paths. Equality and hashing cover all five fields, so
 * two snapshots built from the same inputs compare equal and hash alike.
 */
package app.folders;

import java.util.Set;

import app.editable.EditableViewState;

public final class FoldersEditableViewState implements EditableViewState {
    public final boolean isEditMode;
    public final int realItemCount;
    /**
     * Stored apart from selectedFolderPaths, although FoldersViewStateCombiner fills it with that
     * set's size.
     */
    public final int realSelectedItemCount;
    public final Set<String> selectedFolderPaths;
    public final Set<String> hiddenFolderPaths;

    public FoldersEditableViewState(
            final boolean isEditMode,
            final int realItemCount,
            final int realSelectedItemCount,
            final Set<String> selectedFolderPaths,
            final Set<String> hiddenFolderPaths) {
        ob.k_2.e(selectedFolderPaths, "selectedFolderPaths");
        ob.k_2.e(hiddenFolderPaths, "hiddenFolderPaths");
        this.isEditMode = isEditMode;
        this.realItemCount = realItemCount;
        this.realSelectedItemCount = realSelectedItemCount;
        this.selectedFolderPaths = selectedFolderPaths;
        this.hiddenFolderPaths = hiddenFolderPaths;
    }

    @Override
    public final boolean isEditMode() {
        return isEditMode;
    }

    @Override
    public final int selectedItemCount() {
        return realSelectedItemCount;
    }

    @Override
    public final int realItemCount() {
        return realItemCount;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FoldersEditableViewState)) {
            return false;
        }
        final FoldersEditableViewState foldersEditableViewState = (FoldersEditableViewState) o;
        // The primitive fields are compared first, so the set comparisons run only when the flag
        // and both counts already match.
        if (this.isEditMode != foldersEditableViewState.isEditMode) {
            return false;
        }
        if (this.realItemCount != foldersEditableViewState.realItemCount) {
            return false;
        }
        if (this.realSelectedItemCount != foldersEditableViewState.realSelectedItemCount) {
            return false;
        }
        if (!ob.k_2.a(this.selectedFolderPaths, foldersEditableViewState.selectedFolderPaths)) {
            return false;
        }
        if (!ob.k_2.a(this.hiddenFolderPaths, foldersEditableViewState.hiddenFolderPaths)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(isEditMode) * 31;
        result = K.g_2.c(realItemCount, result, 31);
        result = K.g_2.c(realSelectedItemCount, result, 31);
        // The set hashes come from Set.hashCode, which sums the element hashes, so equal sets hash
        // the same regardless of iteration order or implementation.
        result = (selectedFolderPaths.hashCode() + result) * 31;
        return hiddenFolderPaths.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "FoldersEditableViewState(isEditMode=" + isEditMode + ", realItemCount=" + realItemCount
                + ", realSelectedItemCount=" + realSelectedItemCount + ", selectedFolderPaths=" + selectedFolderPaths
                + ", hiddenFolderPaths="
                + hiddenFolderPaths + ")";
    }
}
