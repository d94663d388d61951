/*
 * Handles a click on a playlist result's header, given the current search state. Unless playlist
 * edit mode is already active, it moves the results to the Playlists tab and calls enterEditMode
 * with this playlist's id.
 */
package searchresults;

import app.playlist.PlaylistName;

import kotlin.Unit;

import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import app.search.EditModeType;
import app.search.SearchEditModeHandler;
import app.search.SearchState;
import app.search.SearchTab;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class PlaylistHeaderClick implements Function1 {

    public final SearchResultBaseFragment fragment;
    public final PlaylistName playlist;

    public PlaylistHeaderClick(SearchResultBaseFragment fragment, PlaylistName playlist) {
        this.fragment = fragment;
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(Object o) {
        SearchState state = (SearchState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        EditModeType editModeType = EditModeType.Playlists;
        // If playlist edit mode is already active, the click does nothing.
        if (state.activeEditModeType != editModeType) {
            SearchResultBaseFragment searchResultBaseFragment = this.fragment;
            // The flag is true only when leaving the All tab. From All the call is
            // switchTab(Playlists, true); from Tracks it is switchTab(Playlists, false).
            searchResultBaseFragment.switchTab(SearchTab.Playlists, searchResultBaseFragment.currentTab == SearchTab.All);
            SearchEditModeHandler searchEditModeHandler = searchResultBaseFragment.editModeFeature;
            // editModeFeature must be set before any header click. When it is null, the helper
            // reports it and throw null stops the method before enterEditMode.
            if (searchEditModeHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editModeFeature");
                throw null;
            }
            searchEditModeHandler.enterEditMode(editModeType, this.playlist.id);
        }
        return Unit.INSTANCE;
    }
}
