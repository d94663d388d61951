/*
 * A second click handler chosen by classId: 0 starts dragging a playlist row on the playlists
 * screen, and any other value handles an album tapped in search results. For 0, it acts only under
 * the custom sort order. It finds the row model whose playlist id matches, gets that row's view
 * holder by the model id and passes it to the fragment's ItemTouchHelper. For an album, it logs an
 * event, then either toggles the album's selection in album edit mode or pushes an album page with
 * shared-axis transitions and hides the keyboard.
 */
package playlists;

import analytics.Screens;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.canvas.CanvasUtils;

import app.editmode.TrackActionsDelegate;

import app.mediadatabase.Album;
import app.mediadatabase.SortOrderType;

import app.playlist.PlaylistName;

import app.search.EditModeType;
import app.search.SearchState;

import app.ui.listitems.PlaylistRowModel;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.dranovel.nomadmusix.ui.album.AlbumFragment;
import com.dranovel.nomadmusix.ui.playlists.PlaylistsFragment;
import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment;

import fragments.FragmentActivityLookup;

import navigation.AlbumMenuHost;

import java.util.List;

public final class PlaylistsSearchClick implements nb.l_2 {
    /**
     * Selects the branch in a. For 0 the item must be a String playlist id and the fragment a
     * PlaylistsFragment; otherwise they must be an Album and a SearchResultBaseFragment.
     */
    public final int classId;
    public final BaseAppFragment fragment;
    public final Object item;

    public PlaylistsSearchClick(BaseAppFragment fragment, Object item, int classId) {
        this.classId = classId;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object a(Object o) {
        Object found = null;
        switch (classId) {
            case 0:
                {
                    // Starts dragging the row of the given playlist when the custom sort order is active.
                    PlaylistsFragment playlistsFragment = (PlaylistsFragment) fragment;
                    String playlistId = (String) item;
                    PlaylistsState state = (PlaylistsState) o;
                    ub.g_2<Object>[] properties = PlaylistsFragment.PROPERTIES;
                    ob.k_2.e(state, "state");
                    if (state.sortOrder.type == SortOrderType.Custom) {
                        // The search scans the models the adapter currently holds, not the state,
                        // so only a row present in the list can be found.
                        List models = playlistsFragment.getEpoxyController().getAdapter().getCopyOfModels();
                        ob.k_2.d(models, "getCopyOfModels(...)");
                        for (Object model : models) {
                            EpoxyModel epoxyModel = (EpoxyModel) model;
                            PlaylistRowModel rowModel;
                            // Non-row models, and rows without a playlist, give a null id for the
                            // comparison below.
                            if (epoxyModel instanceof PlaylistRowModel) {
                                rowModel = (PlaylistRowModel) epoxyModel;
                            } else {
                                rowModel = null;
                            }
                            PlaylistName playlist;
                            String rowPlaylistId;
                            if (rowModel != null && (playlist = rowModel.playlist) != null) {
                                rowPlaylistId = playlist.id;
                            } else {
                                rowPlaylistId = null;
                            }
                            if (ob.k_2.a(rowPlaylistId, playlistId)) {
                                found = model;
                                break;
                            }
                        }
                        EpoxyModel foundModel = (EpoxyModel) found;
                        // With no match, foundModel stays null and the instanceof test fails, so
                        // nothing is dragged.
                        if (foundModel instanceof PlaylistRowModel) {
                            EpoxyModel rowModel = (PlaylistRowModel) foundModel;
                            // The view holder is looked up by item id; a row the RecyclerView does
                            // not currently hold yields null, and the method returns early.
                            EpoxyViewHolder viewHolder = (EpoxyViewHolder) playlistsFragment.binding.recyclerView.findViewHolderForItemId(rowModel.id());
                            if (viewHolder == null) {
                                return Za.s_2.a;
                            }
                            ItemTouchHelper itemTouchHelper = playlistsFragment.itemTouchHelper;
                            // Without a touch helper, no drag starts and no error is raised.
                            if (itemTouchHelper != null) {
                                itemTouchHelper.startDrag(viewHolder);
                            }
                        }
                        return Za.s_2.a;
                    }
                    return Za.s_2.a;
                }
            default:
                {
                    SearchState searchState = (SearchState) o;
                    ob.k_2.e(searchState, "state");
                    Screens.SearchResult.INSTANCE.event("album").send();
                    EditModeType albums = EditModeType.Albums;
                    // Selection applies only in Albums edit mode; any other edit mode opens the
                    // album page as usual.
                    int inEditMode = searchState.activeEditModeType == albums ? 1 : 0;
                    SearchResultBaseFragment searchFragment = (SearchResultBaseFragment) fragment;
                    Album album = (Album) item;
                    if (inEditMode != 0) {
                        TrackActionsDelegate editModeFeature = searchFragment.editModeFeature;
                        // With no editModeFeature, this branch ends in an exception, thrown at the
                        // latest by throw null.
                        if (editModeFeature == null) {
                            ob.k_2.i("editModeFeature");
                            throw null;
                        }
                        editModeFeature.toggleSelection(album.id);
                    } else {
                        long albumId = album.id;
                        ub.g_2<Object>[] properties = SearchResultBaseFragment.PROPERTIES;
                        searchFragment.getClass();
                        AlbumFragment albumFragment = AlbumFragment.newInstance(albumId);
                        AlbumMenuHost.Options options = new AlbumMenuHost.Options();
                        // Axis 0 is the library's X axis; forward on enter, backward on return.
                        options.enterTransition = new com.google.android.material.transition.MaterialSharedAxis(0, true);
                        options.returnTransition = new com.google.android.material.transition.MaterialSharedAxis(0, false);
                        AlbumMenuHost navigator = FragmentActivityLookup.getNavigator(searchFragment);
                        if (navigator != null) {
                            navigator.pushFragment(albumFragment, options);
                        }
                        // The keyboard is hidden even when no navigator was found.
                        CanvasUtils.hideKeyboard(searchFragment);
                    }
                    return Za.s_2.a;
                }
        }
    }
}
