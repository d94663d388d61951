/*
 * Turns one PlaylistState into the Epoxy models of the playlist screen when invoked with a
 * controller, the state and an ad state. With items present it adds a header carrying sort and add
 * controls, then one track row per item in sorted order, but while the sort order is changing it
 * dispatches an action to the fragment's view model instead of adding rows. With no items it adds
 * a loading shimmer only while placeholders are enabled and the playlist result is loading, and
 * otherwise adds nothing.
 */
package playlist;

import app.ads.AdState;

import kotlin.collections.CollectionsKt;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;
import com.dranovel.nomadmusix.ui.playlist.PlaylistFragment;

import dispatch.DispatchAction;
import app.foldermenu.FolderMenuActionListener;
import kotlin.jvm.functions.Function3;
import app.collections2.Intrinsics;
import app.ui.listitems.AlbumControlsModel;
import listitems.ListItemClickListener;
import app.ui.listitems.ShimmerModel;
import app.ui.listitems.ShimmerView;
import listitems.TrackItemCallbacks;
import listitems.ViewModelRecycler;
import app.themed.view.LoadingStateUtils;
import media.PlaylistType;
import app.playlist.PlaylistFlags;
import app.playlist.PlaylistItem;

import java.util.List;

import kotlin.Unit;

public final class PlaylistControllerBuilder implements Function3 {
    public final PlaylistFragment fragment;

    public PlaylistControllerBuilder(PlaylistFragment playlistFragment) {
        this.fragment = playlistFragment;
    }

    @Override
    public final Object invoke(Object controllerObj, Object stateObj, Object adStateObj) {
        ModelCollector to = (EpoxyController) controllerObj;
        PlaylistState state = (PlaylistState) stateObj;
        Object adState = adStateObj;
        PlaylistFragment.Companion companion = PlaylistFragment.companion;
        Intrinsics.checkNotNullParameter(to, "$this$simpleController");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(adState, "adState");
        List<PlaylistItem> sortItems = state.sortedItems;
        if (!sortItems.isEmpty()) {
            AlbumControlsModel albumControlsModel = new AlbumControlsModel();
            albumControlsModel.reset();
            boolean isEditMode = state.isEditMode;
            albumControlsModel.setEditMode(isEditMode);
            PlaylistFragment playlistFragment = this.fragment;
            albumControlsModel.setOnSortClick(new FolderMenuActionListener(playlistFragment, 2));
            albumControlsModel.setOnAddClick(new ListItemClickListener(1, playlistFragment));
            to.add(albumControlsModel);
            // Rows are left out while the order is being changed, so that invocation yields only
            // the header model.
            if (!state.isChangingSortOrder) {
                int i = 0;
                for (Object next : sortItems) {
                    int nextIndex = i + 1;
                    // Guards against index overflow during indexed iteration
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    PlaylistItem playlistItem = (PlaylistItem) next;
                    ViewModelRecycler viewModelRecycler = new ViewModelRecycler();
                    // The row's Epoxy id and its itemId both come from the playlist item id, so
                    // Epoxy can match rows across rebuilds only while item ids are unique.
                    viewModelRecycler.setId(playlistItem.id);
                    viewModelRecycler.validate();
                    viewModelRecycler.itemId = playlistItem.id;
                    viewModelRecycler.validate();
                    viewModelRecycler.track = playlistItem.track;
                    viewModelRecycler.validate();
                    // Dragging and reordering exclude each other: outside edit mode canDrag is
                    // true and reorderable false, while in edit mode canDrag is false and
                    // reorderable is true only when the playlist flags allow reordering and the
                    // sort type is Custom, so an edit-mode playlist sorted any other way gets
                    // neither.
                    viewModelRecycler.canDrag = !isEditMode;
                    viewModelRecycler.validate();
                    // Selection looks up the boxed item id in selectedItemIds, so that collection
                    // must hold Long values.
                    viewModelRecycler.selected = state.selectedItemIds.contains(Long.valueOf(playlistItem.id));
                    boolean reorderable = state.isEditMode && ((PlaylistFlags) state.canDragState.getValue()).canReorderTracks && state.sortOrder.type == PlaylistType.Custom;
                    viewModelRecycler.validate();
                    viewModelRecycler.reorderable = reorderable;
                    TrackItemCallbacks.Callbacks callbacks = playlistFragment.itemCallbacks;
                    viewModelRecycler.validate();
                    viewModelRecycler.callbacks = callbacks;
                    to.add(viewModelRecycler);
                    i = nextIndex;
                }
            } else {
                playlistFragment.viewModel().dispatch(new DispatchAction(1));
            }
        } else if (state.isPlaceholderEnabled && LoadingStateUtils.isLoading(state.playlistResult)) {
            EpoxyModel<ShimmerView> shimmerModel = new ShimmerModel();
            shimmerModel.id("tracksShimmer");
            to.add(shimmerModel);
        }
        return Unit.INSTANCE;
    }
}
