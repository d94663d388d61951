package app.editmode;

import editmode.EditModeState;

/**
 * The tracks tab's edit mode view state (editmode.EditModeState under the name the tab's
 * view-state lambda, app.tracks.EditToolbarStateCollector, builds it by): on or off, the tracks
 * and the selected ones.
 */
public final class EditModeSnapshot extends EditModeState {
    public EditModeSnapshot(boolean isInEditMode, int itemCount, int selectedCount) {
        super(isInEditMode, itemCount, selectedCount);
    }
}
