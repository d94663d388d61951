package app.search;

import com.dranovel.nomadmusix.ui.tracks.TracksFragment;

import editmode.EditModeHandler;
import editmode.EditModeState;

public final class SearchEditModeHandler extends EditModeHandler<Object, EditModeState, SearchEditModeCallbacks> {
    /**
     * Notifies the tracks listener, if one is set, before the view model records the type and
     * object.
     */
    public final void enterEditMode(EditModeType editModeType, Object obj) {
        kc.a_2.a.h("enterEditMode");
        TracksFragment.EditModeListener listener = this.tracksListener;
        if (listener != null) {
            listener.onEvent("enter");
        }
        getViewModel().setEditState(editModeType, obj);
    }
}
