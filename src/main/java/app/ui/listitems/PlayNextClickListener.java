package app.ui.listitems;

import android.view.View;

import analytics.Screens;

import app.foldermenu.FolderMenuCallbacks;
import app.playback.TrackListRepository;

import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogFragment;

/**
 * A menu row's "play next". kind 1 (the only one its callers make): target is a
 * FolderMenuDialogFragment; the folder's tracks go after the playing one, FolderMenuCallbacks kind 0
 * shows the outcome and closes the menu.
 */
public final class PlayNextClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PlayNextClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Screens.FolderMenuScreen.INSTANCE.click("playNext").log();
        FolderMenuDialogFragment fragment = (FolderMenuDialogFragment) this.target;
        fragment.getViewModel().play(TrackListRepository.PlayNext, new FolderMenuCallbacks(fragment, 0));
    }
}
