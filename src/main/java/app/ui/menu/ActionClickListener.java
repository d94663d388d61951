package app.ui.menu;

import android.view.View;

import app.playback.TrackListRepository;

import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment;

import kotlin.Unit;

/**
 * The album menu's "play all" row (target an AlbumMenuDialogFragment): plays the album's tracks,
 * then closes the menu.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AlbumMenuDialogFragment fragment = (AlbumMenuDialogFragment) target;
        fragment.getViewModel().play(TrackListRepository.PlayAll, (Boolean success) -> {
            fragment.z();
            return Unit.INSTANCE;
        });
    }
}
