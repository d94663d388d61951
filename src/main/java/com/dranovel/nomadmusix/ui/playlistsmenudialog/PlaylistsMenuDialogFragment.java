package com.dranovel.nomadmusix.ui.playlistsmenudialog;

import androidx.annotation.NonNull;

import app.tageditor.ActionHandler;

import com.airbnb.epoxy.EpoxyController;
import com.dranovel.nomadmusix.ui.shared.MenuSheetFragment;
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController;

import kotlin.Unit;

/**
 * The "more" menu of the playlists screen: a fixed list of three import rows (built by
 * app.tageditor.ActionHandler kind 3); each row is handed to the parent fragment as Listener.
 */
public final class PlaylistsMenuDialogFragment extends MenuSheetFragment {

    /** The playlists screen, which runs the chosen action. */
    public interface Listener {
        /** The "import device playlists" row (EditMenuClickListener 3). */
        void onCreatePlaylist();

        /** The "import M3U playlists" row (DetailsArtworkClickListener 1). */
        void onImportPlaylists();

        /** The "import SMPL playlists" row (ShareDeleteClickListener 3). */
        void onBackupPlaylists();
    }

    @NonNull
    @Override
    protected EpoxyController createEpoxyController() {
        final ActionHandler builder = new ActionHandler(3, this);
        return new MvRxEpoxyController(controller -> {
            builder.invoke(controller);
            return Unit.INSTANCE;
        });
    }
}
