/*
 * Edit mode callbacks that also accept setEditState with an EditModeType and a payload.
 */
package app.search;

import editmode.EditModeCallbacks;
import editmode.EditModeState;

public interface SearchEditModeCallbacks extends EditModeCallbacks<Object, EditModeState> {
    void setEditState(EditModeType editModeType, Object obj);
}
