/*
 * Deletes a playlist from the menu. d closes the menu, then passes a DeletePlaylistJob, built with
 * a callback bound to the fragment, to n_2.c along with the view model's scope.
 */
package app.playlistmenu;

import K.n_2;

import Za.s_2;

import app.artists.ui.ArtistsReducerFunction;

import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment;
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuViewModel;

public final class PlaylistMenuDismissAction implements nb.a_2 {
    public final PlaylistMenuDialogFragment fragment;

    public PlaylistMenuDismissAction(PlaylistMenuDialogFragment playlistMenuDialogFragment) {
        this.fragment = playlistMenuDialogFragment;
    }

    @Override
    public final Object d() {
        PlaylistMenuDialogFragment.Companion companion = PlaylistMenuDialogFragment.Companion;
        PlaylistMenuDialogFragment playlistMenuDialogFragment = this.fragment;
        playlistMenuDialogFragment.dismissMenu(false);
        // The view model is resolved through getValue after dismissMenu. The job gets that view
        // model plus an ArtistsReducerFunction of kind 1 wrapping the fragment.
        PlaylistMenuViewModel viewModel = (PlaylistMenuViewModel) playlistMenuDialogFragment.viewModel.getValue();
        ArtistsReducerFunction callback = new ArtistsReducerFunction(1, playlistMenuDialogFragment);
        DeletePlaylistJob job = new DeletePlaylistJob(viewModel, callback, null);
        n_2.c(viewModel.getViewModelScope(), null, null, job, 3);
        return s_2.a;
    }
}
