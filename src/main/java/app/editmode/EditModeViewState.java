package app.editmode;

/**
 * View state interface for edit mode feature.
 */
public interface EditModeViewState {
    /**
     * Number of selected items.
     */
    int getSelectedCount();

    /**
     * Number of items that can be selected.
     */
    int getItemCount();

    /**
     * Whether edit mode is on.
     */
    boolean isInEditMode();
}
