/*
 * Adds one search-result row model per track to an Epoxy controller. Each row is filled from the
 * current search state: the normalized query, whether track edit mode is active, and whether this
 * track is selected. Rows are added in list order and all share the fragment's track event
 * listener.
 */
package searchresults;

import app.mediadatabase.Track;

import listitems.SearchTrackItemViewModel;
import listitems.TrackItemView;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import java.util.List;

import app.search.EditModeType;
import app.search.SearchState;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class TrackItemsBuilder implements Function1 {

    /**
     * Each element is cast to Track, so an element of any other type fails with
     * ClassCastException.
     */
    public final List items;
    public final EpoxyController controller;
    public final SearchResultBaseFragment fragment;

    public TrackItemsBuilder(List items, EpoxyController controller, SearchResultBaseFragment fragment) {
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
            Track track = (Track) obj;
            SearchTrackItemViewModel searchTrackItemViewModel = new SearchTrackItemViewModel();
            Long id = track.getId();
            // The model id is the track id boxed to Long, with no type prefix.
            searchTrackItemViewModel.id(id);
            // onMutation precedes every field write, which is the check Epoxy expects before a
            // model is changed.
            searchTrackItemViewModel.onMutation();
            searchTrackItemViewModel.track = track;
            String normalizedQuery = state.getNormalizedQuery();
            // A null query aborts the whole build with IllegalArgumentException, and tracks
            // earlier in the list have already been added to the controller. An empty list adds
            // nothing and never reads the query.
            if (normalizedQuery == null) {
                throw new IllegalArgumentException("searchQuery cannot be null");
            }
            // Marks the required searchQuery attribute as assigned
            searchTrackItemViewModel.assignedAttributes.set(2);
            searchTrackItemViewModel.onMutation();
            searchTrackItemViewModel.searchQuery = normalizedQuery;
            EditModeType editModeType = EditModeType.Tracks;
            EditModeType activeType = state.activeEditModeType;
            boolean inEditMode = activeType == editModeType;
            searchTrackItemViewModel.onMutation();
            searchTrackItemViewModel.isEditMode = inEditMode;
            boolean selected = false;
            // The selection lookup runs only in track edit mode, with the id boxed to Long. An id
            // selected under another edit mode leaves isSelected false.
            if (activeType == editModeType) {
                Long trackId = track.getId();
                if (state.selectedItemIds.contains(trackId)) {
                    selected = true;
                }
            }
            searchTrackItemViewModel.onMutation();
            searchTrackItemViewModel.isSelected = selected;
            TrackItemView.TrackEventListener trackEventListener = this.fragment.trackEventListener;
            searchTrackItemViewModel.onMutation();
            searchTrackItemViewModel.eventListener = trackEventListener;
            this.controller.add(searchTrackItemViewModel);
        }
        return Unit.INSTANCE;
    }
}
