package editmode;

import app.editmode.EditModeViewState;
import app.editmode.TrackActionsDelegate;

/**
 * An edit mode on tracks (app.editmode.TrackActionsDelegate: its toolbar, menu actions and
 * selection) whose view model is an EditModeCallbacks, under the name the search's edit mode
 * extends.
 */
public class EditModeHandler<TItemId, TViewState extends EditModeViewState, TCallbacks extends EditModeCallbacks<TItemId, TViewState>>
        extends TrackActionsDelegate<TItemId, TViewState, TCallbacks> {
}
