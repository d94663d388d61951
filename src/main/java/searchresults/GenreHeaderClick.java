/*
 * Handles a click on a genre result's header, given the current search state. Unless genre edit
 * mode is already active, it moves the results to the Genres tab and calls enterEditMode with the
 * genre's name, since genres are identified by name.
 */
package searchresults;

import app.mediadatabase.GenreItem;

import kotlin.Unit;

import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import app.search.EditModeType;
import app.search.SearchEditModeHandler;
import app.search.SearchState;
import app.search.SearchTab;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class GenreHeaderClick implements Function1 {

    public final SearchResultBaseFragment fragment;
    public final GenreItem genre;

    public GenreHeaderClick(SearchResultBaseFragment fragment, GenreItem genre) {
        this.fragment = fragment;
        this.genre = genre;
    }

    @Override
    public final Object invoke(Object o) {
        SearchState state = (SearchState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        EditModeType editModeType = EditModeType.Genres;
        // If genre edit mode is already active, the click does nothing.
        if (state.activeEditModeType != editModeType) {
            SearchResultBaseFragment searchResultBaseFragment = this.fragment;
            // The flag is true only when leaving the All tab. From All the call is
            // switchTab(Genres, true); from Tracks it is switchTab(Genres, false).
            searchResultBaseFragment.switchTab(SearchTab.Genres, searchResultBaseFragment.currentTab == SearchTab.All);
            SearchEditModeHandler searchEditModeHandler = searchResultBaseFragment.editModeFeature;
            // editModeFeature must be set before any header click. When it is null, the helper
            // reports it and throw null stops the method before enterEditMode.
            if (searchEditModeHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editModeFeature");
                throw null;
            }
            searchEditModeHandler.enterEditMode(editModeType, this.genre.name);
        }
        return Unit.INSTANCE;
    }
}
