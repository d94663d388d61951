/*
 * Handles a tap on a track search result. It logs the click, then either toggles the track's
 * selection while track edit mode is active, or starts a job on the main view model that takes the
 * track id.
 */
package searchresults;

import app.mediadatabase.Track;

import kotlin.Unit;

import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import app.main.AppendAndOpenTrackJob;
import app.main.MainViewModel;

import analytics.Screens;
import app.editmode.TrackActionsDelegate;
import app.search.EditModeType;
import app.search.SearchState;

import coroutines.LaunchKt;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class TrackItemClick implements Function1 {

    public final SearchResultBaseFragment fragment;
    public final Track track;

    public TrackItemClick(SearchResultBaseFragment fragment, Track track) {
        this.fragment = fragment;
        this.track = track;
    }

    @Override
    public final Object invoke(Object o) {
        SearchState state = (SearchState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        // The click event is logged before the mode check, so taps in edit mode are counted too.
        Screens.SearchLibraryScreen.instance.click("track").log();
        boolean inEditMode = false;
        if (state.activeEditModeType == EditModeType.Tracks) {
            inEditMode = true;
        }
        SearchResultBaseFragment searchResultBaseFragment = this.fragment;
        Track track = this.track;
        if (inEditMode) {
            TrackActionsDelegate trackActionsDelegate = searchResultBaseFragment.editModeFeature;
            if (trackActionsDelegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editModeFeature");
                throw null;
            }
            // Selection is keyed by track id, the same key TrackItemsBuilder checks when drawing
            // rows as selected.
            trackActionsDelegate.toggleSelection(track.getId());
        } else {
            MainViewModel mainViewModel = (MainViewModel) searchResultBaseFragment.mainViewModelDelegate.getValue();
            long trackId = track.getId();
            // The job is built with the view model, the track id and null. It is handed to launch
            // in the view model's own scope, so it is tied to that scope rather than to this
            // fragment.
            AppendAndOpenTrackJob job = new AppendAndOpenTrackJob(mainViewModel, trackId, null);
            // Mask 3: default context and start mode
            LaunchKt.launch(mainViewModel.scope, null, null, job, 3);
        }
        return Unit.INSTANCE;
    }
}
