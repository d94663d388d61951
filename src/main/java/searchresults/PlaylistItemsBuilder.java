/*
 * Adds one search-result row model per playlist to an Epoxy controller. Each row is filled from
 * the current search state: the normalized query, whether playlist edit mode is active, and
 * whether this playlist is selected. Rows are added in list order and all share the fragment's
 * playlist event listener.
 */
package searchresults;

import app.playlist.PlaylistName;

import listitems.PlaylistItemView;
import listitems.SearchPlaylistItemViewModel;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import java.util.List;

import app.search.EditModeType;
import app.search.SearchState;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class PlaylistItemsBuilder implements Function1 {

    /**
     * Each element is cast to PlaylistName, so an element of any other type fails with
     * ClassCastException.
     */
    public final List items;
    public final EpoxyController controller;
    public final SearchResultBaseFragment fragment;

    public PlaylistItemsBuilder(List items, EpoxyController controller, SearchResultBaseFragment fragment) {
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
            PlaylistName playlistName = (PlaylistName) obj;
            SearchPlaylistItemViewModel searchPlaylistItemViewModel = new SearchPlaylistItemViewModel();
            // The model id is "p*" followed by the playlist id, for example "p*7", which keeps
            // playlist rows apart from rows of other types that use the same raw id.
            searchPlaylistItemViewModel.id("p*" + playlistName.id);
            // onMutation precedes every field write, which is the check Epoxy expects before a
            // model is changed.
            searchPlaylistItemViewModel.onMutation();
            searchPlaylistItemViewModel.playlist = playlistName;
            String normalizedQuery = state.getNormalizedQuery();
            // A null query aborts the whole build with IllegalArgumentException, and playlists
            // earlier in the list have already been added to the controller. An empty list adds
            // nothing and never reads the query.
            if (normalizedQuery == null) {
                throw new IllegalArgumentException("searchQuery cannot be null");
            }
            // Marks the required searchQuery attribute as assigned
            searchPlaylistItemViewModel.assignedAttributes.set(2);
            searchPlaylistItemViewModel.onMutation();
            searchPlaylistItemViewModel.searchQuery = normalizedQuery;
            EditModeType editModeType = EditModeType.Playlists;
            EditModeType activeType = state.activeEditModeType;
            boolean inEditMode = false;
            if (activeType == editModeType) {
                inEditMode = true;
            }
            searchPlaylistItemViewModel.onMutation();
            searchPlaylistItemViewModel.isEditMode = inEditMode;
            boolean selected = false;
            // Selection is checked against the unprefixed playlist id and shows only while
            // playlist edit mode is active. An id selected under another edit mode leaves
            // isSelected false.
            if (activeType == editModeType && state.selectedItemIds.contains(playlistName.id)) {
                selected = true;
            }
            searchPlaylistItemViewModel.onMutation();
            searchPlaylistItemViewModel.isSelected = selected;
            PlaylistItemView.PlaylistEventListener playlistEventListener = this.fragment.playlistEventListener;
            searchPlaylistItemViewModel.onMutation();
            searchPlaylistItemViewModel.eventListener = playlistEventListener;
            this.controller.add(searchPlaylistItemViewModel);
        }
        return Unit.INSTANCE;
    }
}
