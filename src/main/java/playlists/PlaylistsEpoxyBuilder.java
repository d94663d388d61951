/*
 * Builds the Epoxy models for the playlists list from a PlaylistsState each time p is called with
 * a controller and a state. Before loading finishes, only a shimmer placeholder is added. Once
 * loaded, the selectable playlists come first. They are followed either by an empty placeholder
 * when there are no user playlists, or by a sort header, one row per user playlist and a bottom
 * spacer. Selection marks come from state.selectedIds, and click, sort and drag callbacks lead
 * back to the fragment.
 */
package playlists;

import app.mediadatabase.AlbumSortOrder;
import app.mediadatabase.SortOrderType;

import app.playlist.PlaylistName;

import app.ui.listitems.EmptyPlaceholderModel;
import app.ui.listitems.EmptyPlaceholderModel_;
import app.ui.listitems.ShimmerView;
import app.ui.listitems.PlaylistItemCallbacks;
import app.ui.listitems.PlaylistItemModel;
import app.ui.listitems.PlaylistRowModel;
import app.ui.listitems.ShimmerModel;
import app.ui.listitems.SpaceModel;
import app.ui.listitems.UserPlaylistsHeaderModel_;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.playlists.PlaylistsFragment;

import java.util.List;

public final class PlaylistsEpoxyBuilder implements nb.p_2 {
    public final PlaylistsFragment fragment;

    public PlaylistsEpoxyBuilder(PlaylistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        ModelCollector modelCollector = (EpoxyController) obj;
        PlaylistsState playlistsState = (PlaylistsState) obj2;
        ub.g_2<Object>[] properties = PlaylistsFragment.PROPERTIES;
        ob.k_2.e(modelCollector, "$this$simpleController");
        ob.k_2.e(playlistsState, "state");
        // When isLoaded is false, control falls through to the shimmer at the end; the loaded
        // branch returns before reaching it.
        if (playlistsState.isLoaded) {
            for (Object item : (Iterable) playlistsState.selectablePlaylists) {
                PlaylistName playlistName = (PlaylistName) item;
                PlaylistItemModel playlistItemModel = new PlaylistItemModel();
                playlistItemModel.m(playlistName.id);
                playlistItemModel.o();
                playlistItemModel.playlist = playlistName;
                // An item is marked selected when selectedIds holds this playlist's id.
                boolean isSelected = playlistsState.selectedIds.contains(playlistName.id);
                playlistItemModel.o();
                playlistItemModel.isSelected = isSelected;
                PlaylistItemCallbacks.Listener listener = this.fragment.playlistItemListener;
                playlistItemModel.o();
                playlistItemModel.listener = listener;
                modelCollector.add(playlistItemModel);
            }
            List<PlaylistName> list = playlistsState.userPlaylists;
            // An empty user list adds only the placeholder, with no header, rows or bottom space,
            // even if selectable playlists were already added above.
            if (list.isEmpty()) {
                EpoxyModel<EmptyPlaceholderModel> emptyPlaceholderModel_ = new EmptyPlaceholderModel_();
                emptyPlaceholderModel_.id("emptyPlaceholder");
                modelCollector.add(emptyPlaceholderModel_);
            } else {
                UserPlaylistsHeaderModel_ userPlaylistsHeaderModel_ = new UserPlaylistsHeaderModel_();
                userPlaylistsHeaderModel_.m("userPlaylistsHeader");
                AlbumSortOrder albumSortOrder = playlistsState.sortOrder;
                // A null sort order while user playlists exist throws IllegalArgumentException and
                // stops the build partway through.
                if (albumSortOrder == null) {
                    throw new IllegalArgumentException("sortOrder cannot be null");
                }
                userPlaylistsHeaderModel_.assignedAttributes.set(0);
                userPlaylistsHeaderModel_.o();
                userPlaylistsHeaderModel_.sortOrder = albumSortOrder;
                // The header's count comes from totalPlaylistCountState, not from the size of the
                // user list.
                int playlistCount = ((Number) playlistsState.totalPlaylistCountState.getValue()).intValue();
                userPlaylistsHeaderModel_.o();
                userPlaylistsHeaderModel_.playlistCount = playlistCount;
                // Each tap on the header's sort control asks the fragment to open its sort dialog.
                android.view.View.OnClickListener menuClickListener = v -> this.fragment.openSortDialog();
                userPlaylistsHeaderModel_.o();
                userPlaylistsHeaderModel_.onSortClick = menuClickListener;
                modelCollector.add(userPlaylistsHeaderModel_);
                for (PlaylistName userPlaylist : list) {
                    PlaylistRowModel playlistRowModel = new PlaylistRowModel();
                    String playlistId = userPlaylist.id;
                    // The key joins idPrefix and the playlist id with '#'; for example, prefix "p"
                    // and id "42" give "p#42".
                    playlistRowModel.m(playlistsState.idPrefix + "#" + playlistId);
                    playlistRowModel.playlist(userPlaylist);
                    playlistRowModel.lastRefreshTime(playlistsState.lastRefreshTime);
                    boolean isEditMode = playlistsState.isEditMode;
                    // In edit mode clickable is false, for example isEditMode true gives
                    // clickable(false).
                    playlistRowModel.clickable(!isEditMode);
                    boolean isSelected = playlistsState.selectedIds.contains(userPlaylist.id);
                    playlistRowModel.o();
                    playlistRowModel.isSelected = isSelected;
                    // Rows can only be reordered by hand in edit mode with the custom sort order.
                    boolean isDraggable = isEditMode && albumSortOrder.type == SortOrderType.Custom;
                    playlistRowModel.o();
                    playlistRowModel.isDraggable = isDraggable;
                    playlistRowModel.callbacks(this.fragment.playlistRowListener);
                    modelCollector.add(playlistRowModel);
                }
                SpaceModel spaceModel = new SpaceModel();
                spaceModel.m("bottomSpace");
                spaceModel.heightRes(R.dimen.list_bottom_space_height);
                modelCollector.add(spaceModel);
            }
            return Za.s_2.a;
        }
        // Reached only before loading, so the list then holds this single shimmer model.
        EpoxyModel<ShimmerView> shimmerModel = new ShimmerModel();
        shimmerModel.id("shimmerView");
        modelCollector.add(shimmerModel);
        return Za.s_2.a;
    }
}
