package app.ui.listitems;

import android.view.View;

import analytics.Screens;

import app.externalplayer.UiStateUpdater;
import app.foldermenu.FolderMenuGetTracks;

import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogFragment;
import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogViewModel;

/**
 * A menu row's "add to playlist". kind 1 (the only one its callers make): target is a
 * FolderMenuDialogFragment; the folder's tracks are loaded and UiStateUpdater kind 1 closes the
 * menu and opens the add-to-playlist dialog with them.
 */
public final class AddToPlaylistClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AddToPlaylistClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Screens.FolderMenuScreen.INSTANCE.click("addToPlaylist").log();
        FolderMenuDialogFragment fragment = (FolderMenuDialogFragment) this.target;
        FolderMenuDialogViewModel viewModel = fragment.getViewModel();
        viewModel.launchJob(new FolderMenuGetTracks(viewModel, new UiStateUpdater(1, fragment)));
    }
}
