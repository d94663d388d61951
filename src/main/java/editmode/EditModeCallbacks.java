package editmode;

import app.editmode.EditModeDelegate;
import app.editmode.EditModeViewState;

/**
 * A view model's side of an edit mode (app.editmode.EditModeDelegate) under the name the search's
 * edit mode names it: what the toolbar, its menu and the rows ask of the selection.
 */
public interface EditModeCallbacks<TItemId, TViewState extends EditModeViewState> extends EditModeDelegate<TItemId, TViewState> {
}
