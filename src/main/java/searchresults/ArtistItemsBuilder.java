/*
 * Adds one search-result row model per artist to an Epoxy controller. Each row is filled from the
 * current search state: the normalized query, whether artist edit mode is active, and whether this
 * artist is selected. Rows are added in list order and all share the fragment's artist event
 * listener.
 */
package searchresults;

import app.mediadatabase.Artist;

import app.ui.listitems.ArtistItemView;
import app.ui.listitems.SearchArtistItemViewModel;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import java.util.List;

import app.search.EditModeType;
import app.search.SearchState;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class ArtistItemsBuilder implements Function1 {

    /**
     * Each element is cast to Artist, so an element of any other type fails with
     * ClassCastException.
     */
    public final List items;
    public final EpoxyController controller;
    public final SearchResultBaseFragment fragment;

    public ArtistItemsBuilder(List items, EpoxyController controller, SearchResultBaseFragment fragment) {
        this.items = items;
        this.controller = controller;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        SearchState state = (SearchState) o;
        KProperty[] properties = SearchResultBaseFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(state, "state");
        for (Object obj : this.items) {
            Artist artist = (Artist) obj;
            SearchArtistItemViewModel searchArtistItemViewModel = new SearchArtistItemViewModel();
            // The model id is "a*" followed by artist.id, for example "a*42", which keeps artist
            // rows apart from rows of other types that use the same raw id.
            searchArtistItemViewModel.id("a*" + artist.id);
            // onMutation precedes every field write, which is the check Epoxy expects before a
            // model is changed.
            searchArtistItemViewModel.onMutation();
            searchArtistItemViewModel.artist = artist;
            String normalizedQuery = state.getNormalizedQuery();
            // A null query aborts the whole build with IllegalArgumentException, and artists
            // earlier in the list have already been added. An empty list adds nothing and never
            // reads the query.
            if (normalizedQuery == null) {
                throw new IllegalArgumentException("searchQuery cannot be null");
            }
            // Marks the required searchQuery attribute as assigned
            searchArtistItemViewModel.assignedAttributes.set(2);
            searchArtistItemViewModel.onMutation();
            searchArtistItemViewModel.searchQuery = normalizedQuery;
            EditModeType editModeType = EditModeType.Artists;
            EditModeType activeType = state.activeEditModeType;
            boolean inEditMode = false;
            if (activeType == editModeType) {
                inEditMode = true;
            }
            searchArtistItemViewModel.onMutation();
            searchArtistItemViewModel.isEditMode = inEditMode;
            boolean selected = false;
            // Selection is checked against the unprefixed artist.id and shows only while artist
            // edit mode is active. An id selected under another edit mode leaves isSelected false.
            if (activeType == editModeType && state.selectedItemIds.contains(artist.id)) {
                selected = true;
            }
            searchArtistItemViewModel.onMutation();
            searchArtistItemViewModel.isSelected = selected;
            ArtistItemView.ArtistEventListener artistEventListener = this.fragment.artistEventListener;
            searchArtistItemViewModel.onMutation();
            searchArtistItemViewModel.eventListener = artistEventListener;
            this.controller.add(searchArtistItemViewModel);
        }
        return Unit.INSTANCE;
    }
}
