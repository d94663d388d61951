/*
 * One click handler shared by two screens, with kind choosing the behaviour: 0 logs an addTracks
 * click and opens track adding on a PlaylistFragment, and any other value logs a close click and
 * dismisses a ReviewStep2DialogFragment.
 */
package playlist;

import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.Screens;

import com.dranovel.nomadmusix.ui.playlist.PlaylistFragment;
import com.dranovel.nomadmusix.ui.reviewrequestdialog.ReviewStep2DialogFragment;

import kotlin.reflect.KProperty;

public final class FragmentClickListener implements View.OnClickListener {

    public final Fragment fragment;
    /**
     * Must match the fragment's type: kind 0 needs a PlaylistFragment and any other value a
     * ReviewStep2DialogFragment, or onClick throws ClassCastException.
     */
    public final int kind;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                PlaylistFragment.Companion companion = PlaylistFragment.companion;
                Screens.PlaylistScreen.instance.click("addTracks").send();
                final PlaylistFragment playlistFragment = (PlaylistFragment) fragment;
                playlistFragment.openAddTracks();
                break;
            default:
                KProperty<Object>[] property = ReviewStep2DialogFragment.properties;
                Screens.ReviewRequestDialogScreen.instance.click("close").send();
                ((ReviewStep2DialogFragment) fragment).dismissDialog();
                break;
        }
    }
}
