/*
 * Dispatches clicks for several unrelated screens by an action code and an untyped target given
 * together at construction. Code 0 adds the artist menu's tracks to the playing queue, code 1
 * forwards a playlist row's more-button click to its listener, and code 2 hands the external
 * player's local track to another app. Every other code passes the playlists view model and a
 * WidgetStateReducer to Q0_2.a. Each code casts the target to one fixed type, so the pair has to
 * match or the click fails with a ClassCastException.
 */
package app.ui.actions;

import app.analytics.AnalyticsEvents;
import app.externalplayer.ExternalPlayerState;
import app.externalplayer.OpenWithAppCoroutine;
import app.mediadatabase.Track;
import app.playback.TrackListRepository;
import app.playlist.PlaylistName;
import app.ui.binding.ExternalPlayerBinding;
import app.ui.listitems.PlaylistItemView;
import app.ui.widgets.WidgetStateReducer;

import V2.Q0_2;

import android.view.View;
import android.widget.Toast;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.artistmenudialog.ArtistMenuDialogFragment;
import com.dranovel.nomadmusix.ui.externalplayer.ExternalPlayerDialogFragment;
import com.dranovel.nomadmusix.ui.playlists.PlaylistsFragment;

import app.collections2.k_2;

import s4.A0_2;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MenuClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AnalyticsEvents.ArtistMenu.INSTANCE.event("addToPlayingQueue").log();
                ArtistMenuDialogFragment artistMenuDialogFragment = (ArtistMenuDialogFragment) this.target;
                artistMenuDialogFragment.getViewModel().performAction(TrackListRepository.AddToPlayingQueue, new ArtistMenuBoolHandler(0, artistMenuDialogFragment));
                return;
            case 1:
                PlaylistItemView itemView = (PlaylistItemView) this.target;
                PlaylistName playlistName = itemView.playlist;
                // Either the bound playlist or the listener may be missing; in both cases the
                // click is ignored without any feedback.
                if (playlistName != null) {
                    PlaylistItemView.Listener listener = itemView.listener;
                    if (listener != null) {
                        listener.onMoreClick(playlistName);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ExternalPlayerDialogFragment externalPlayerDialogFragment = (ExternalPlayerDialogFragment) this.target;
                Track track = ((ExternalPlayerState) externalPlayerDialogFragment.getViewModel().getConfig().getStateStore().getState()).localTrack;
                // Only a track with a local file can be handed to another app; without one the
                // user sees a generic error toast and nothing else changes.
                if (track == null) {
                    Toast.makeText(externalPlayerDialogFragment.requireContext(), R.string.error_generic, 0).show();
                    return;
                }
                ExternalPlayerState part = (ExternalPlayerState) externalPlayerDialogFragment.getViewModel().getConfig().getStateStore().getState();
                // The playing flag is captured before h(false) is called on the player, so
                // OpenWithAppCoroutine receives the state from before the click.
                boolean isPlaying = part.isPlaying();
                A0_2 player = externalPlayerDialogFragment.getViewModel().exoPlayer;
                if (player == null) {
                    k_2.i("exoPlayer");
                    throw null;
                }
                player.h(false);
                ExternalPlayerBinding externalPlayerBinding = externalPlayerDialogFragment.binding;
                k_2.b(externalPlayerBinding);
                View viewRoot = externalPlayerBinding.openButton;
                // Dimming and disabling the open button, showing the progress bar and setting the
                // loading flag all happen before the coroutine starts, so a disabled button takes
                // no further taps while it runs.
                viewRoot.setAlpha(0.5f);
                viewRoot.setEnabled(false);
                ExternalPlayerBinding externalPlayerBinding2 = externalPlayerDialogFragment.binding;
                k_2.b(externalPlayerBinding2);
                externalPlayerBinding2.progressBar.setVisibility(0);
                externalPlayerDialogFragment.setLoading(true);
                // Launches OpenWithAppCoroutine with the fragment, the local track and the
                // captured playing flag; this method returns at once without waiting for it.
                K.n_2.c(Db.k_2.a(externalPlayerDialogFragment), null, null, new OpenWithAppCoroutine(externalPlayerDialogFragment, track, isPlaying, null), 3);
                return;
            default:
                PlaylistsFragment playlistsFragment = (PlaylistsFragment) this.target;
                Q0_2.a(playlistsFragment.getViewModel(), new WidgetStateReducer(1, playlistsFragment));
                return;
        }
    }
}
