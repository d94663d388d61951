/*
 * Plays a playlist shuffled when clicked. It first logs a shuffle click on the playlist screen,
 * then launches a shuffle play action on the view model of the fragment given as target.
 */
package listitems;

import android.view.View;

import analytics.Screens;
import app.playback.TrackListRepository;
import app.playlist.PlaylistPlayAction;

import com.dranovel.nomadmusix.ui.playlist.PlaylistFragment;
import com.dranovel.nomadmusix.ui.playlist.PlaylistViewModel;

/** The playlist screen's shuffle button (kind 1, the one its list builder makes): plays the playlist shuffled. */
public final class ListItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ListItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        Screens.PlaylistScreen.INSTANCE.click("shuffle").log();
        // target must be a PlaylistFragment; any other object makes the cast throw
        // ClassCastException on each click.
        PlaylistViewModel viewModel = ((PlaylistFragment) target).getViewModel();
        viewModel.launch(new PlaylistPlayAction(viewModel, TrackListRepository.PlayShuffle, null));
    }
}
