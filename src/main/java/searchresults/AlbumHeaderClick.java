/*
 * Handles a click on an album result's header, given the current search state. Unless album edit
 * mode is already active, it moves the results to the Albums tab and calls enterEditMode with this
 * album's id.
 */
package searchresults;

import app.mediadatabase.Album;

import kotlin.Unit;

import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import app.search.EditModeType;
import app.search.SearchEditModeHandler;
import app.search.SearchState;
import app.search.SearchTab;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class AlbumHeaderClick implements Function1 {

    public final SearchResultBaseFragment fragment;
    public final Album album;

    public AlbumHeaderClick(SearchResultBaseFragment fragment, Album album) {
        this.fragment = fragment;
        this.album = album;
    }

    @Override
    public final Object invoke(Object o) {
        SearchState state = (SearchState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        EditModeType editModeType = EditModeType.Albums;
        // If album edit mode is already active, the click does nothing.
        if (state.activeEditModeType != editModeType) {
            SearchResultBaseFragment searchResultBaseFragment = this.fragment;
            // The flag is true only when leaving the All tab. From All the call is
            // switchTab(Albums, true); from Tracks it is switchTab(Albums, false).
            searchResultBaseFragment.switchTab(SearchTab.Albums, searchResultBaseFragment.currentTab == SearchTab.All);
            SearchEditModeHandler searchEditModeHandler = searchResultBaseFragment.editModeFeature;
            // editModeFeature must be set before any header click. When it is null, the helper
            // reports it and throw null stops the method before enterEditMode.
            if (searchEditModeHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editModeFeature");
                throw null;
            }
            searchEditModeHandler.enterEditMode(editModeType, this.album.id);
        }
        return Unit.INSTANCE;
    }
}
