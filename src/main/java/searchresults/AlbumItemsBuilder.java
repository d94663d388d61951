/*
 * Adds one search-result row model per album to an Epoxy controller. Each row is filled from the
 * current search state: the normalized query, whether album edit mode is active, and whether this
 * album is selected. Rows are added in list order and all share the fragment's album event
 * listener.
 */
package searchresults;

import app.mediadatabase.Album;

import listitems.AlbumItemView;
import listitems.SearchAlbumItemViewModel;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import java.util.List;

import app.search.EditModeType;
import app.search.SearchState;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class AlbumItemsBuilder implements Function1 {

    /**
     * Each element is cast to Album, so an element of any other type fails with
     * ClassCastException.
     */
    public final List items;
    public final EpoxyController controller;
    public final SearchResultBaseFragment fragment;

    public AlbumItemsBuilder(List items, EpoxyController controller, SearchResultBaseFragment fragment) {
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
            Album album = (Album) obj;
            SearchAlbumItemViewModel searchAlbumItemViewModel = new SearchAlbumItemViewModel();
            // The model id is album.id as is, with no type prefix.
            searchAlbumItemViewModel.id(album.id);
            // onMutation precedes every field write, which is the check Epoxy expects before a
            // model is changed.
            searchAlbumItemViewModel.onMutation();
            searchAlbumItemViewModel.album = album;
            String normalizedQuery = state.getNormalizedQuery();
            // A null query aborts the whole build with IllegalArgumentException, and albums
            // earlier in the list have already been added to the controller. An empty list adds
            // nothing and never reads the query.
            if (normalizedQuery == null) {
                throw new IllegalArgumentException("searchQuery cannot be null");
            }
            // Marks the required searchQuery attribute as assigned
            searchAlbumItemViewModel.assignedAttributes.set(2);
            searchAlbumItemViewModel.onMutation();
            searchAlbumItemViewModel.searchQuery = normalizedQuery;
            EditModeType editModeType = EditModeType.Albums;
            EditModeType activeType = state.activeEditModeType;
            boolean inEditMode = false;
            if (activeType == editModeType) {
                inEditMode = true;
            }
            searchAlbumItemViewModel.onMutation();
            searchAlbumItemViewModel.isEditMode = inEditMode;
            boolean selected = false;
            // Selection shows only while album edit mode is active. If tracks are being edited, an
            // album whose id is in selectedItemIds still gets isSelected false.
            if (activeType == editModeType && state.selectedItemIds.contains(album.id)) {
                selected = true;
            }
            searchAlbumItemViewModel.onMutation();
            searchAlbumItemViewModel.isSelected = selected;
            AlbumItemView.AlbumEventListener albumEventListener = this.fragment.albumEventListener;
            searchAlbumItemViewModel.onMutation();
            searchAlbumItemViewModel.eventListener = albumEventListener;
            this.controller.add(searchAlbumItemViewModel);
        }
        return Unit.INSTANCE;
    }
}
