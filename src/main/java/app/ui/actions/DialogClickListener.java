/*
 * Handles a dialog button click chosen by a fixed action code. Code 0 starts the artist menu's
 * internal play-next request, and every other code drives the external player dialog's player. The
 * player branch reads playWhenReady from the view model's current ExternalPlayerState and calls h
 * on exoPlayer with the opposite value, so the argument always follows the state as it is at click
 * time.
 */
package app.ui.actions;

import app.analytics.AnalyticsEvents;
import app.externalplayer.ExternalPlayerState;
import app.externalplayer.ExternalPlayerViewModel;

import android.view.View;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.dranovel.nomadmusix.ui.artistmenudialog.ArtistMenuDialogFragment;
import com.dranovel.nomadmusix.ui.externalplayer.ExternalPlayerDialogFragment;

import app.collections2.k_2;

import s4.A0_2;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatDialogFragment fragment;

    public DialogClickListener(AppCompatDialogFragment appCompatDialogFragment, int i) {
        this.action = i;
        this.fragment = appCompatDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ArtistMenuDialogFragment artistMenuDialogFragment = (ArtistMenuDialogFragment) this.fragment;
                // Queues the artist's tracks to play next (the menu's own play-next: its event, and
                // a message for the result as ArtistMenuFunction kind 0 shows it) and closes the dialog.
                artistMenuDialogFragment.requestPlayNextInternal();
                return;
            default:
                ExternalPlayerViewModel viewModel = ((ExternalPlayerDialogFragment) this.fragment).getViewModel();
                viewModel.getClass();
                // Example: with playWhenReady true the player gets h(false) and the method
                // returns; with false this block is skipped and h(true) runs below.
                if (((ExternalPlayerState) viewModel.getConfig().getStateStore().getState()).playWhenReady) {
                    A0_2 player = viewModel.exoPlayer;
                    if (player != null) {
                        player.h(false);
                        return;
                    } else {
                        // exoPlayer has to be set before any click; when it is null the field name
                        // goes to k_2.i and the method throws instead of calling h.
                        k_2.i("exoPlayer");
                        throw null;
                    }
                }
                A0_2 player2 = viewModel.exoPlayer;
                if (player2 != null) {
                    player2.h(true);
                    return;
                } else {
                    k_2.i("exoPlayer");
                    throw null;
                }
        }
    }
}
