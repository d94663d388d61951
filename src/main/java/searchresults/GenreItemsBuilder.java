/*
 * Adds one search-result row model per genre to an Epoxy controller. Each row is filled from the
 * current search state: the normalized query, whether genre edit mode is active, and whether this
 * genre is selected. Genres are keyed by name throughout, and all rows share the fragment's genre
 * event listener.
 */
package searchresults;

import app.mediadatabase.GenreItem;

import listitems.GenreItemView;
import listitems.SearchGenreItemViewModel;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import java.util.List;

import app.search.EditModeType;
import app.search.SearchState;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class GenreItemsBuilder implements Function1 {

    /**
     * Each element is cast to GenreItem, so an element of any other type fails with
     * ClassCastException.
     */
    public final List items;
    public final EpoxyController controller;
    public final SearchResultBaseFragment fragment;

    public GenreItemsBuilder(List items, EpoxyController controller, SearchResultBaseFragment fragment) {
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
            GenreItem genreItem = (GenreItem) obj;
            SearchGenreItemViewModel searchGenreItemViewModel = new SearchGenreItemViewModel();
            // The model id is "g*" followed by the genre name, for example "g*Jazz". Two genres
            // with the same name would get the same model id.
            searchGenreItemViewModel.id("g*" + genreItem.name);
            // onMutation precedes every field write, which is the check Epoxy expects before a
            // model is changed.
            searchGenreItemViewModel.onMutation();
            searchGenreItemViewModel.genre = genreItem;
            String normalizedQuery = state.getNormalizedQuery();
            // A null query aborts the whole build with IllegalArgumentException, and genres
            // earlier in the list have already been added. An empty list adds nothing and never
            // reads the query.
            if (normalizedQuery == null) {
                throw new IllegalArgumentException("searchQuery cannot be null");
            }
            // Marks the required searchQuery attribute as assigned
            searchGenreItemViewModel.assignedAttributes.set(2);
            searchGenreItemViewModel.onMutation();
            searchGenreItemViewModel.searchQuery = normalizedQuery;
            EditModeType editModeType = EditModeType.Genres;
            EditModeType activeType = state.activeEditModeType;
            boolean inEditMode = false;
            if (activeType == editModeType) {
                inEditMode = true;
            }
            searchGenreItemViewModel.onMutation();
            searchGenreItemViewModel.isEditMode = inEditMode;
            boolean selected = false;
            // Selection is looked up by name and shows only while genre edit mode is active. A
            // name selected under another edit mode leaves isSelected false.
            if (activeType == editModeType && state.selectedItemIds.contains(genreItem.name)) {
                selected = true;
            }
            searchGenreItemViewModel.onMutation();
            searchGenreItemViewModel.isSelected = selected;
            GenreItemView.GenreEventListener genreEventListener = this.fragment.genreEventListener;
            searchGenreItemViewModel.onMutation();
            searchGenreItemViewModel.eventListener = genreEventListener;
            this.controller.add(searchGenreItemViewModel);
        }
        return Unit.INSTANCE;
    }
}
