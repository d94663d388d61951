package app.genremenu;

import android.view.View;

import app.playback.TrackListRepository;
import app.tageditor.ActionHandler;

import com.dranovel.nomadmusix.ui.genremenudialog.GenreMenuDialogFragment;

/** The genre menu's "play all" row (kind 0): plays the genre's tracks, then closes the menu. */
public final class GenreMenuAction implements View.OnClickListener {
    public final int kind;
    public final GenreMenuDialogFragment fragment;

    public GenreMenuAction(int kind, GenreMenuDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GenreMenuDialogFragment fragment = this.fragment;
        // ActionHandler kind 1 closes the menu once the tracks are handed to the player.
        fragment.getViewModel().play(TrackListRepository.PlayAll, new ActionHandler(1, fragment));
    }
}
