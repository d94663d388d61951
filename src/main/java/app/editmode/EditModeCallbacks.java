package app.editmode;

import com.dranovel.nomadmusix.ui.addtoplaylistdialog.AddToPlaylistDialogFragment;
import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogFragment;

import app.navigation.BackPressHandler;

/**
 * Callbacks for back presses and playlist dialogs while in edit mode.
 */
public interface EditModeCallbacks extends BackPressHandler, AddToPlaylistDialogFragment.Callbacks, PlaylistCreateDialogFragment.Callbacks {
    /**
     * Binds the edit mode feature to this callbacks instance.
     *
     * @param feature The feature delegate
     */
    void bindFeature(EditModeFeature<?, ?, ?> feature);
}
