/*
 * Immutable value holding edit mode, total item count and selected item count. It exposes them
 * through EditableViewState and adds value equality, hashing and a readable string.
 */
package app.editable;

import hashing.HashCodeHelper;
import util.StringBuilderHelper;

public final class DefaultEditableViewState implements EditableViewState {
    public final boolean isEditMode;
    public final int realItemCount;
    public final int realSelectedItemCount;

    public DefaultEditableViewState(boolean isEditMode, int realItemCount, int realSelectedItemCount) {
        this.isEditMode = isEditMode;
        this.realItemCount = realItemCount;
        this.realSelectedItemCount = realSelectedItemCount;
    }

    @Override
    public final boolean isEditMode() {
        return this.isEditMode;
    }

    @Override
    public final int realItemCount() {
        return this.realItemCount;
    }

    @Override
    public final int selectedItemCount() {
        // selectedItemCount is backed by the field named realSelectedItemCount.
        return this.realSelectedItemCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another DefaultEditableViewState can be equal, and only when all three fields
        // match; a different EditableViewState implementation with the same values is not equal.
        if (!(obj instanceof DefaultEditableViewState)) {
            return false;
        }
        DefaultEditableViewState other = (DefaultEditableViewState) obj;
        if (this.isEditMode != other.isEditMode) {
            return false;
        }
        if (this.realItemCount != other.realItemCount) {
            return false;
        }
        return this.realSelectedItemCount == other.realSelectedItemCount;
    }

    @Override
    public final int hashCode() {
        // The boolean's hash is scaled by 31 and mixed with realItemCount through
        // HashCodeHelper.combine, then the selected count is added, so equal states hash alike.
        int result = Boolean.hashCode(this.isEditMode) * 31;
        int combined = HashCodeHelper.combine(this.realItemCount, result, 31);
        return Integer.hashCode(this.realSelectedItemCount) + combined;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("DefaultEditableViewState(isEditMode=").append(this.isEditMode).append(", realItemCount=")
                .append(this.realItemCount).append(", realSelectedItemCount="), this.realSelectedItemCount, ")");
    }
}
