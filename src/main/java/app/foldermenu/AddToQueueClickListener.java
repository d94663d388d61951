/*
 * Click handler for the folder menu's add-to-queue row. It logs the click, then calls the dialog
 * view model's play with TrackListRepository.AddToPlayingQueue.
 */
package app.foldermenu;

import analytics.Screens;
import app.playback.TrackListRepository;

import android.view.View;

import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogFragment;

public final class AddToQueueClickListener implements View.OnClickListener {
    public final FolderMenuDialogFragment fragment;

    public AddToQueueClickListener(FolderMenuDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Screens.FolderMenuScreen.INSTANCE.click("addToPlayingQueue").log();
        FolderMenuDialogFragment fragment = this.fragment;
        // FolderMenuCallbacks kind 0 receives the Boolean result, shows an added or a failed
        // message, and then dismisses the dialog.
        fragment.getViewModel().play(TrackListRepository.AddToPlayingQueue, new FolderMenuCallbacks(fragment, 0));
    }
}
