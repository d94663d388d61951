/*
 * Click handler for the shuffle button: it logs a "playShuffle" click, then launches a
 * PlayTracksAction in PlayShuffle mode with a null track id through the tracks view model. It
 * differs from the play-all handler only in the mode and the event name.
 */
package app.tracks;

import app.playback.TrackListRepository;
import analytics.Screens;

import android.view.View;

import com.dranovel.nomadmusix.ui.tracks.TracksFragment;

import kotlin.reflect.KProperty;

public final class PlayShuffleClickListener implements View.OnClickListener {
    public final TracksFragment fragment;

    public PlayShuffleClickListener(TracksFragment tracksFragment) {
        this.fragment = tracksFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] properties = TracksFragment.delegatedProperties;
        Screens.TracksScreen.instance.click("playShuffle").send();
        TracksViewModel viewModel = this.fragment.getViewModel();
        TrackListRepository type = TrackListRepository.PlayShuffle;
        TracksViewModel.Companion companion = TracksViewModel.Companion;
        viewModel.getClass();
        viewModel.launch(new PlayTracksAction(viewModel, type, null));
    }
}
