/*
 * Handles a click on a track result's header, given the current search state. Unless track edit
 * mode is already active, it moves the results to the Tracks tab and calls enterEditMode with this
 * track's id.
 */
package searchresults;

import app.mediadatabase.Track;

import kotlin.Unit;

import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import app.search.EditModeType;
import app.search.SearchEditModeHandler;
import app.search.SearchState;
import app.search.SearchTab;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class TrackHeaderClick implements Function1 {

    public final SearchResultBaseFragment fragment;
    public final Track track;

    public TrackHeaderClick(SearchResultBaseFragment fragment, Track track) {
        this.fragment = fragment;
        this.track = track;
    }

    @Override
    public final Object invoke(Object o) {
        SearchState state = (SearchState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        EditModeType editModeType = EditModeType.Tracks;
        // If track edit mode is already active, the click does nothing.
        if (state.activeEditModeType != editModeType) {
            SearchResultBaseFragment searchResultBaseFragment = this.fragment;
            // The flag is true only when leaving the All tab. From All the call is
            // switchTab(Tracks, true); from Albums it is switchTab(Tracks, false).
            searchResultBaseFragment.switchTab(SearchTab.Tracks, searchResultBaseFragment.currentTab == SearchTab.All);
            SearchEditModeHandler searchEditModeHandler = searchResultBaseFragment.editModeFeature;
            // editModeFeature must be set before any header click. When it is null, the helper
            // reports it and throw null stops the method before enterEditMode.
            if (searchEditModeHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editModeFeature");
                throw null;
            }
            searchEditModeHandler.enterEditMode(editModeType, this.track.getId());
        }
        return Unit.INSTANCE;
    }
}
