package editmode;

import app.editmode.EditModeViewState;

/**
 * An edit mode's view state as the edit toolbar reads it: on or off, the items and the selected
 * (the tracks tab's edit mode names it app.editmode.EditModeSnapshot).
 */
public class EditModeState implements EditModeViewState {
    public final boolean isInEditMode;
    public final int itemCount;
    public final int selectedCount;

    public EditModeState(boolean isInEditMode, int itemCount, int selectedCount) {
        this.isInEditMode = isInEditMode;
        this.itemCount = itemCount;
        this.selectedCount = selectedCount;
    }

    @Override
    public int getSelectedCount() {
        return selectedCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public boolean isInEditMode() {
        return isInEditMode;
    }
}
