/*
 * A click handler shared by two screens and chosen by classId: 0 handles the more button of a
 * playlist on the playlists screen, and any other value handles an artist tapped in search
 * results. For a playlist, it does nothing in edit mode. Otherwise it logs an analytics event,
 * finds the playlist by id in the view model's current state and opens its menu dialog through the
 * navigator. For an artist, it logs an event, then either toggles the artist's selection in artist
 * edit mode or pushes an artist page with shared-axis transitions and hides the keyboard.
 */
package playlists;

import analytics.Screens;

import androidx.fragment.app.FragmentManager;

import app.canvas.CanvasUtils;

import app.editmode.TrackActionsDelegate;

import app.mediadatabase.Artist;

import app.playlist.PlaylistName;

import app.search.EditModeType;
import app.search.SearchState;

import app.util.ItemIdProvider;

import com.dranovel.nomadmusix.ui.artist.ArtistFragment;
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment;
import com.dranovel.nomadmusix.ui.playlists.PlaylistsFragment;
import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment;

import fragments.FragmentActivityLookup;

import navigation.AlbumMenuHost;

public final class PlaylistsMenuClick implements nb.l_2 {
    /**
     * Selects the branch in a. For 0 the fragment must be a PlaylistsFragment and the item a
     * PlaylistName; otherwise they must be a SearchResultBaseFragment and an Artist, or the casts
     * fail.
     */
    public final int classId;
    public final BaseAppFragment fragment;
    public final ItemIdProvider item;

    public PlaylistsMenuClick(BaseAppFragment fragment, ItemIdProvider item, int classId) {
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
                    PlaylistsState state = (PlaylistsState) o;
                    ob.k_2.e(state, "state");
                    if (!state.isEditMode) {
                        Screens.Playlists.INSTANCE.event("playlistMore").send();
                        String playlistId = ((PlaylistName) item).id;
                        ub.g_2<Object>[] properties = PlaylistsFragment.PROPERTIES;
                        PlaylistsFragment playlistsFragment = (PlaylistsFragment) fragment;
                        V2.e0_2 viewModel = playlistsFragment.getViewModel();
                        ob.k_2.e(viewModel, "repository1");
                        // The lookup uses the store's current state; the state passed in only
                        // decides whether edit mode blocks the menu.
                        PlaylistsState currentState = (PlaylistsState) viewModel.getConfig().getStateStore().getState();
                        ub.g_2<Object>[] properties1 = PlaylistsFragment.PROPERTIES;
                        ob.k_2.e(currentState, "state");
                        // A linear search by id, where the first match wins; with no match, found
                        // stays null and no dialog is created.
                        for (Object candidate : currentState.playlists) {
                            if (ob.k_2.a(((PlaylistName) candidate).id, playlistId)) {
                                found = candidate;
                                break;
                            }
                        }
                        PlaylistName playlist = (PlaylistName) found;
                        if (playlist != null) {
                            PlaylistMenuDialogFragment.COMPANION.getClass();
                            PlaylistMenuDialogFragment dialog = PlaylistMenuDialogFragment.Companion.newInstance(playlist);
                            AlbumMenuHost navigator = FragmentActivityLookup.getNavigator(playlistsFragment);
                            // Without a navigator, the dialog is created but not shown.
                            if (navigator != null) {
                                FragmentManager childFragmentManager = playlistsFragment.getChildFragmentManager();
                                ob.k_2.d(childFragmentManager, "getChildFragmentManager(...)");
                                navigator.showDialog(childFragmentManager, dialog);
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
                    Screens.SearchResult.INSTANCE.event("artist").send();
                    EditModeType artists = EditModeType.Artists;
                    // Selection applies only when the active edit mode is Artists; any other edit
                    // mode still opens the artist page.
                    int inEditMode = searchState.activeEditModeType == artists ? 1 : 0;
                    SearchResultBaseFragment searchFragment = (SearchResultBaseFragment) fragment;
                    Artist artist = (Artist) (Object) item;
                    if (inEditMode != 0) {
                        TrackActionsDelegate editModeFeature = searchFragment.editModeFeature;
                        // With no editModeFeature, this branch ends in an exception, thrown at the
                        // latest by throw null.
                        if (editModeFeature == null) {
                            ob.k_2.i("editModeFeature");
                            throw null;
                        }
                        editModeFeature.toggleSelection(artist.id);
                    } else {
                        String artistName = artist.name;
                        ub.g_2<Object>[] properties = SearchResultBaseFragment.PROPERTIES;
                        searchFragment.getClass();
                        ArtistFragment artistFragment = ArtistFragment.Companion.newInstance(ArtistFragment.COMPANION, artistName);
                        AlbumMenuHost.Options options = new AlbumMenuHost.Options();
                        // Axis 0 is the library's X axis; true gives the forward direction on
                        // enter, and false the backward one on return.
                        options.enterTransition = new com.google.android.material.transition.MaterialSharedAxis(0, true);
                        options.returnTransition = new com.google.android.material.transition.MaterialSharedAxis(0, false);
                        AlbumMenuHost navigator = FragmentActivityLookup.getNavigator(searchFragment);
                        if (navigator != null) {
                            navigator.pushFragment(artistFragment, options);
                        }
                        // The keyboard is hidden whether or not a navigator was found.
                        CanvasUtils.hideKeyboard(searchFragment);
                    }
                    return Za.s_2.a;
                }
        }
    }
}
