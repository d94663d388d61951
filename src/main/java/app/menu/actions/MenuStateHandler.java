/*
 * Holds four Function1 callbacks in one class, selected by caseId, each casting its argument p0
 * and the captured object to the types its case expects. Case 0 reports a queue result as a
 * snackbar and closes the track menu. Case 1 returns a copy of a notification state carrying the
 * captured media session token. Case 2 reads an album state and either goes back or opens the
 * album's artist, and any other id just dismisses the album menu; apart from case 1, every case
 * returns Unit.INSTANCE.
 */
package app.menu.actions;

import android.support.v4.media.session.MediaSessionCompat;

import app.albummenu.AlbumMenuHost;
import app.collections2.Intrinsics;
import kotlin.Unit;
import app.fragmentactivity.FragmentActivityLookup;
import kotlin.jvm.functions.Function1;
import app.mediadatabase.Album;
import app.notification.PlayerNotificationState;
import app.snackbar.SnackbarHost;
import app.snackbar.SnackbarHostLookup;
import app.transition.TransitionSpec;
import app.ui.album.AlbumUiState;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.album.AlbumFragment;
import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment;
import com.dranovel.nomadmusix.ui.artist.ArtistFragment;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;

public final class MenuStateHandler implements Function1 {

    /**
     * Object each case works on: TrackMenuDialogFragment for 0, MediaSessionCompat.Token for 1,
     * AlbumFragment for 2, and AlbumMenuDialogFragment for any other id.
     */
    public final Object captured;
    // Selects which of the bundled handlers this instance runs.
    public final int caseId;

    public MenuStateHandler(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseId) {
            case 0: {
                boolean success = (Boolean) p0;
                TrackMenuDialogFragment.Companion companion = TrackMenuDialogFragment.Companion;
                // A true result picks the playing-next message and false picks the failure
                // message. A null Boolean throws NullPointerException when unboxed.
                int res = success ? R.string.toast_playing_next_count : R.string.toast_queue_update_failed;
                TrackMenuDialogFragment fragment = (TrackMenuDialogFragment) this.captured;
                SnackbarHost snackbarHost = SnackbarHostLookup.find(fragment);
                // With no snackbar host the message is dropped, but fragment.dismiss() below still runs.
                if (snackbarHost != null) {
                    SnackbarHost.Defaults.show(snackbarHost, res, null, 6);
                }
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                PlayerNotificationState setState = (PlayerNotificationState) p0;
                Intrinsics.checkNotNullParameter(setState, "$this$setState");
                // This is the only case that returns something other than Unit: a
                // PlayerNotificationState built by copy from the input state and the captured
                // token.
                return PlayerNotificationState.copy(setState, (MediaSessionCompat.Token) this.captured, null, null, false, false, false, false, false, 254);
            }
            case 2: {
                AlbumUiState state = (AlbumUiState) p0;
                AlbumFragment.Companion companion = AlbumFragment.Companion;
                Intrinsics.checkNotNullParameter(state, "state");
                // A missing album, or an album without an artist, leaves the screen unchanged.
                Album album = (Album) state.album.getValue();
                if (album != null) {
                    String artistId = album.artist;
                    if (artistId != null) {
                        AlbumFragment fragment = (AlbumFragment) this.captured;
                        // When the album's artist equals parentArtistId, the host goes back
                        // instead of pushing an artist screen. For example, artist "a1" with
                        // parentArtistId "a1" goes back, while parentArtistId "a2" pushes a new
                        // ArtistFragment for "a1".
                        if (artistId.equals(fragment.parentArtistId)) {
                            AlbumMenuHost host = FragmentActivityLookup.getMenuHost(fragment);
                            if (host != null) {
                                host.goBack();
                            }
                            // Returning here keeps the push below from running, even when no host
                            // is found.
                            return Unit.INSTANCE;
                        }
                        ArtistFragment artistFragment = ArtistFragment.Companion.newInstance(ArtistFragment.Companion, artistId);
                        AlbumMenuHost.Options options = new AlbumMenuHost.Options();
                        options.enterTransition = new TransitionSpec(0, true);
                        options.exitTransition = new TransitionSpec(0, false);
                        AlbumMenuHost host2 = FragmentActivityLookup.getMenuHost(fragment);
                        if (host2 != null) {
                            host2.push(artistFragment, options);
                        }
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) p0).booleanValue();
                AlbumMenuDialogFragment.Companion companion2 = AlbumMenuDialogFragment.Companion;
                ((AlbumMenuDialogFragment) this.captured).dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
