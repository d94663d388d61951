package menus.handlers;

import android.view.View;

import analytics.Screens;

import app.playback.TrackListRepository;
import app.tageditor.ResultHandler;

import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment;

/**
 * A playlist menu row's click; kind picks the row and target must be its fragment: 2 is the
 * playlist menu's "play next" (a PlaylistMenuDialogFragment).
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MenuClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind);
        }
        Screens.PlaylistMenuScreen.instance.click("playNext").log();
        PlaylistMenuDialogFragment dialog = (PlaylistMenuDialogFragment) target;
        // The playlist's tracks play next; the result closes the menu with a message, as the
        // add-to-queue row does.
        ((com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuViewModel) dialog.viewModel.getValue())
                .onMenuAction(TrackListRepository.PlayNext, new ResultHandler(4, dialog));
    }
}
