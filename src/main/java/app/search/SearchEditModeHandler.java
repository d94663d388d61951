/*
 * Enters edit mode: it first sends "enter" to tracksListener when one is set, then passes the type
 * and payload to the view model's setEditState.
 */
package app.search;

import app.editmode.EditModeFeature;

import editmode.EditModeHandler;
import editmode.EditModeState;

public final class SearchEditModeHandler extends EditModeHandler<Object, EditModeState, SearchEditModeCallbacks> {
    public final void enterEditMode(EditModeType editModeType, Object obj) {
        kc.a_2.a.h("enterEditMode");
        EditModeFeature.ActionListener listener = this.tracksListener;
        if (listener != null) {
            listener.onAction("enter");
        }
        getViewModel().setEditState(editModeType, obj);
    }
}
