/*
 * Receives the outcome of the playlist-creation action as a PlaylistName and a PlaylistKind. When
 * a name is present and the result is an IdKind, it closes the dialog and tells the parent
 * fragment through onPlaylistCreated, if the parent implements Listener. Any other outcome goes to
 * showResult, and the dialog stays open. Each path returns the same Unit value.
 */
package ui.dialogs;

import app.playlist.PlaylistKind;
import app.playlist.PlaylistName;
import app.collections2.k_2;
import Za.s_2;

import androidx.fragment.app.Fragment;

import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogFragment;

import nb.p_2;

public final class PlaylistCreateResultHandler implements p_2 {

    public final PlaylistCreateDialogFragment fragment;

    @Override
    public final Object p(Object p1, Object p2) {
        PlaylistName p1ResourceId = (PlaylistName) p1;
        PlaylistKind result = (PlaylistKind) p2;
        PlaylistCreateDialogFragment.Companion companion = PlaylistCreateDialogFragment.COMPANION;

        k_2.e(result, "result");
        // A null name sends even an IdKind result to showResult instead of closing the dialog.
        if (p1 != null && result instanceof PlaylistKind.IdKind) {

            PlaylistCreateDialogFragment this1 = this.fragment;
            this1.close();

            // Only the parent fragment is checked for the listener, after close() has run. Without
            // a listener, creation still closes the dialog, but no one is notified.
            Fragment fragment = this1.getParentFragment();
            PlaylistCreateDialogFragment.Listener callback1;
            if (fragment instanceof PlaylistCreateDialogFragment.Listener) {
                callback1 = (PlaylistCreateDialogFragment.Listener) fragment;
            } else {
                callback1 = null;
            }

            if (callback1 != null) {
                callback1.onPlaylistCreated(true, p1ResourceId);
                return s_2.a;
            } else {
                return s_2.a;
            }
        }

        PlaylistCreateDialogFragment receiver = this.fragment;
        receiver.showResult(result);
        return s_2.a;
    }

    public PlaylistCreateResultHandler(PlaylistCreateDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
