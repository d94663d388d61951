package app.ui.listitems;

import android.view.View;

import app.messages.MessageHostLookup;
import app.playback.TrackListRepository;
import app.themed.view.ThemedView;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment;

import kotlin.Unit;

/**
 * The album menu's "add to playing queue" row (target an AlbumMenuDialogFragment): queues the
 * album's tracks, says whether that worked and closes the menu.
 */
public final class ItemControlsListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ItemControlsListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        AlbumMenuDialogFragment fragment = (AlbumMenuDialogFragment) target;
        fragment.getViewModel().play(TrackListRepository.AddToPlayingQueue, (Boolean success) -> {
            ThemedView host = MessageHostLookup.find(fragment);
            if (host != null) {
                host.showMessage(success ? R.string.toast_added_to_queue : R.string.toast_queue_update_failed);
            }
            fragment.z();
            return Unit.INSTANCE;
        });
    }
}
