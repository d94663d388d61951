/*
 * Read-only view of an editable screen: edit mode, total item count and selected item count.
 */
package app.editable;

public interface EditableViewState {
    boolean isEditMode();

    int realItemCount();

    int selectedItemCount();
}
