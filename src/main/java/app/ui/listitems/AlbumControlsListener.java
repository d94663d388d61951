package app.ui.listitems;

import android.view.View;

import app.messages.MessageHostLookup;
import app.playback.TrackListRepository;
import app.themed.view.ThemedView;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.album.AlbumFragment;
import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment;
import com.dranovel.nomadmusix.ui.folder.FolderFragment;
import com.dranovel.nomadmusix.ui.genremenudialog.GenreMenuDialogFragment;

import kotlin.Unit;

/**
 * Play buttons of the list screens and menus; kind picks the target's type: 1 a FolderFragment
 * (plays its tracks), 2 a GenreMenuDialogFragment and 5 an AlbumMenuDialogFragment (play the
 * genre's or album's tracks next, say so and close the menu), any other value an AlbumFragment
 * (plays the album shuffled). A mismatched target fails with ClassCastException on click.
 */
public final class AlbumControlsListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AlbumControlsListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((FolderFragment) target).openTracks(TrackListRepository.PlayAll, null);
                return;
            case 2: {
                GenreMenuDialogFragment fragment = (GenreMenuDialogFragment) target;
                fragment.getViewModel().play(TrackListRepository.PlayNext, (Boolean success) -> {
                    showResult(fragment, success);
                    fragment.z();
                    return Unit.INSTANCE;
                });
                return;
            }
            case 5: {
                AlbumMenuDialogFragment fragment = (AlbumMenuDialogFragment) target;
                fragment.getViewModel().play(TrackListRepository.PlayNext, (Boolean success) -> {
                    showResult(fragment, success);
                    fragment.z();
                    return Unit.INSTANCE;
                });
                return;
            }
            default:
                ((AlbumFragment) target).getViewModel().openTracks(TrackListRepository.PlayShuffle, null);
        }
    }

    /** Whether the tracks went into the queue, on the screen's message host (dropped without one). */
    private static void showResult(androidx.fragment.app.Fragment fragment, boolean success) {
        ThemedView host = MessageHostLookup.find(fragment);
        if (host != null) {
            host.showMessage(success ? R.string.toast_playing_next_count : R.string.toast_queue_update_failed);
        }
    }
}
