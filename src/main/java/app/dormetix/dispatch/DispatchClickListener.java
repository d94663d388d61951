package app.dormetix.dispatch;

import analytics.Screens;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment;

/**
 * The playlist menu's edit row (target a PlaylistMenuDialogFragment): closes the menu and asks the
 * playlist screen under it (PlaylistMenuDialogFragment.Callbacks) to edit the playlist's tracks.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        PlaylistMenuDialogFragment fragment = (PlaylistMenuDialogFragment) target;
        Screens.PlaylistMenuScreen.instance.click("edit").log();
        Fragment parent = fragment.getParentFragment();
        fragment.dismiss();
        if (parent instanceof PlaylistMenuDialogFragment.Callbacks && fragment.playlistName != null) {
            ((PlaylistMenuDialogFragment.Callbacks) parent).onEditPlaylistTracks(fragment.playlistName);
        }
    }
}
