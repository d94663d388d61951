/*
 * Routes a dialog button click by the action code fixed at construction. Code 0 treats the
 * fragment as the artist menu dialog, logs an addToPlaylist event and asks its view model to load
 * the artist's tracks, handing them to an ArtistMenuTracksHandler. Any other code treats the
 * fragment as the external player dialog and closes it.
 */
package app.ui.actions;

import app.analytics.AnalyticsEvents;

import android.view.View;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.dranovel.nomadmusix.ui.artistmenudialog.ArtistMenuDialogFragment;
import com.dranovel.nomadmusix.ui.artistmenudialog.ArtistMenuDialogViewModel;
import com.dranovel.nomadmusix.ui.externalplayer.ExternalPlayerDialogFragment;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatDialogFragment fragment;

    public DialogActionClickListener(AppCompatDialogFragment appCompatDialogFragment, int i) {
        this.action = i;
        this.fragment = appCompatDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AnalyticsEvents.ArtistMenu.INSTANCE.event("addToPlaylist").log();
                // The cast holds only when code 0 was paired with an ArtistMenuDialogFragment at
                // construction; any other fragment type fails here with a ClassCastException.
                ArtistMenuDialogFragment artistMenuDialogFragment = (ArtistMenuDialogFragment) this.fragment;
                ArtistMenuDialogViewModel viewModel = artistMenuDialogFragment.getViewModel();
                ArtistMenuTracksHandler handler = new ArtistMenuTracksHandler(0, artistMenuDialogFragment);
                viewModel.loadTracks(handler);
                return;
            default:
                ((ExternalPlayerDialogFragment) this.fragment).dismiss();
                return;
        }
    }
}
