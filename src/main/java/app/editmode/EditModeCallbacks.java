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

    /** The edit mode's active flag changed; false ends it. */
    void onActiveChanged(boolean isActive);

    /** Tracks added to a playlist from the edit mode end it. */
    @Override
    default void onTracksAdded(boolean createdPlaylist) {
        onActiveChanged(false);
    }
}
