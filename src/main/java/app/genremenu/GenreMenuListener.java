package app.genremenu;

import android.view.View;

import app.messages.MessageHostLookup;
import app.playback.TrackListRepository;
import app.themed.view.ThemedView;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.genremenudialog.GenreMenuDialogFragment;

import kotlin.Unit;

/**
 * The genre menu's "add to playing queue" row (kind 0): queues the genre's tracks, shows whether
 * that worked and closes the menu.
 */
public final class GenreMenuListener implements View.OnClickListener {
    public final GenreMenuDialogFragment fragment;
    public final int kind;

    public GenreMenuListener(GenreMenuDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        GenreMenuDialogFragment fragment = this.fragment;
        fragment.getViewModel().play(TrackListRepository.AddToPlayingQueue, (Boolean success) -> {
            int messageRes = success ? R.string.toast_added_to_queue : R.string.toast_queue_update_failed;
            // With no message host the message is dropped, but the menu still closes.
            ThemedView host = MessageHostLookup.find(fragment);
            if (host != null) {
                host.showMessage(messageRes);
            }
            fragment.z();
            return Unit.INSTANCE;
        });
    }
}
