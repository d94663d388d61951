/*
 * Handles a tap on a playlist search result. It first logs the click, then either toggles the
 * playlist's selection while playlist edit mode is active or asks the fragment to open the
 * playlist by id.
 */
package searchresults;

import app.playlist.PlaylistName;

import kotlin.Unit;

import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import analytics.Screens;
import app.search.EditModeType;
import app.search.SearchState;

import app.editmode.TrackActionsDelegate;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class PlaylistItemClick implements Function1 {

    public final SearchResultBaseFragment fragment;
    public final PlaylistName playlist;

    public PlaylistItemClick(SearchResultBaseFragment fragment, PlaylistName playlist) {
        this.fragment = fragment;
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(Object o) {
        SearchState state = (SearchState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        // The click event is logged before the mode check, so taps in edit mode are counted too.
        Screens.SearchLibraryScreen.instance.click("playlist").log();
        boolean inEditMode = false;
        if (state.activeEditModeType == EditModeType.Playlists) {
            inEditMode = true;
        }
        SearchResultBaseFragment searchResultBaseFragment = this.fragment;
        PlaylistName playlistName = this.playlist;
        if (inEditMode) {
            TrackActionsDelegate trackActionsDelegate = searchResultBaseFragment.editModeFeature;
            if (trackActionsDelegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editModeFeature");
                throw null;
            }
            // Selection is keyed by playlist id, the same key PlaylistItemsBuilder checks when
            // drawing rows as selected.
            trackActionsDelegate.toggleSelection(playlistName.id);
        } else {
            String playlistId = playlistName.id;
            KProperty[] properties = SearchResultBaseFragment.delegatedProperties;
            // Opening goes through the fragment, with null as the second argument.
            searchResultBaseFragment.openPlaylist(playlistId, null);
        }
        return Unit.INSTANCE;
    }
}
