/*
 * Handles a tap on a track row against the current TracksState. After logging a "track" click, it
 * toggles that track's id in edit mode. Otherwise it launches a PlayAll PlayTracksAction through
 * the view model, carrying the tapped track's id.
 */
package app.tracks;

import app.editmode.EditModeSnapshot;
import app.editmode.SelectionState;
import app.editmode.TrackActionsDelegate;
import app.mediadatabase.Track;
import app.playback.TrackListRepository;
import analytics.Screens;

import com.dranovel.nomadmusix.ui.tracks.TracksFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TrackClickHandler implements Function1 {
    public final TracksFragment fragment;
    public final Track track;

    public TrackClickHandler(TracksFragment tracksFragment, Track track) {
        this.fragment = tracksFragment;
        this.track = track;
    }

    @Override
    public final Object invoke(Object stateArg) {
        TracksState tracksState = (TracksState) stateArg;
        Intrinsics.checkNotNullParameter(tracksState, "state");
        Screens.TracksScreen.instance.click("track").send();
        // Edit mode decides between selection and playback, so a tap never starts playback while
        // editing.
        boolean isEditMode = tracksState.isEditMode;
        TracksFragment tracksFragment = this.fragment;
        Track track = this.track;
        if (isEditMode) {
            // Throws UninitializedPropertyAccessException if editModeFeature has not been assigned
            // yet.
            TrackActionsDelegate<Long, EditModeSnapshot, SelectionState<Long, EditModeSnapshot>> trackActionsDelegate = tracksFragment.editModeFeature;
            if (trackActionsDelegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editModeFeature");
                throw null;
            }
            trackActionsDelegate.toggle(track.getId());
        } else {
            Long id = track.getId();
            KProperty<Object>[] properties = TracksFragment.delegatedProperties;
            TracksViewModel viewModel = tracksFragment.getViewModel();
            TrackListRepository trackListRepository = TrackListRepository.PlayAll;
            viewModel.getClass();
            // Uses the same PlayAll mode as the play-all button, but passes the tapped track's id
            // instead of null.
            viewModel.launch(new PlayTracksAction(viewModel, trackListRepository, id));
        }
        return Unit.INSTANCE;
    }
}
