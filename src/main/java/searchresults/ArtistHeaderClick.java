/*
 * Handles a click on an artist result's header, given the current search state. Unless artist edit
 * mode is already active, it moves the results to the Artists tab and calls enterEditMode with
 * this artist's id.
 */
package searchresults;

import app.mediadatabase.Artist;

import kotlin.Unit;

import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import app.search.EditModeType;
import app.search.SearchEditModeHandler;
import app.search.SearchState;
import app.search.SearchTab;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ArtistHeaderClick implements Function1 {

    public final SearchResultBaseFragment fragment;
    public final Artist artist;

    public ArtistHeaderClick(SearchResultBaseFragment fragment, Artist artist) {
        this.fragment = fragment;
        this.artist = artist;
    }

    @Override
    public final Object invoke(Object o) {
        SearchState state = (SearchState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        EditModeType editModeType = EditModeType.Artists;
        // If artist edit mode is already active, the click does nothing.
        if (state.activeEditModeType != editModeType) {
            SearchResultBaseFragment searchResultBaseFragment = this.fragment;
            // The flag is true only when leaving the All tab. From All the call is
            // switchTab(Artists, true); from Albums it is switchTab(Artists, false).
            searchResultBaseFragment.switchTab(SearchTab.Artists, searchResultBaseFragment.currentTab == SearchTab.All);
            SearchEditModeHandler searchEditModeHandler = searchResultBaseFragment.editModeFeature;
            // editModeFeature must be set before any header click. When it is null, the helper
            // reports it and throw null stops the method before enterEditMode.
            if (searchEditModeHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editModeFeature");
                throw null;
            }
            searchEditModeHandler.enterEditMode(editModeType, this.artist.id);
        }
        return Unit.INSTANCE;
    }
}
