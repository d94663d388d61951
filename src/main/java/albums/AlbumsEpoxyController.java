/*
 * Builds the Epoxy models for the albums screen from an AlbumsState. With no albums, it adds only
 * a shimmer placeholder, and only while the sorted-albums result is loading. Otherwise it adds a
 * header carrying the sort order, view mode and two click listeners. It then either dispatches an
 * event while the list is changing, or adds one list row or grid cell per album, depending on
 * listType. Each row carries edit mode, whether its composite id is selected, a transition name
 * and the fragment's callbacks.
 */
package albums;

import actions.FragmentActionListener;
import app.dormetix.dispatch.DispatchEvent;
import app.mediadatabase.Album;
import app.mediadatabase.AlbumSortOrder;
import app.themed.view.LoadingStateUtils;
import app.ui.listitems.AlbumGridItemModel;
import app.ui.listitems.AlbumGridItemView;
import app.ui.listitems.AlbumListItemModel;
import app.ui.listitems.AlbumListItemView;
import app.ui.listitems.AlbumsHeaderModel;
import app.ui.listitems.LoadingPlaceholderModel;
import app.ui.listitems.ShimmerModel;
import app.ui.listitems.ShimmerView;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.dranovel.nomadmusix.prefs.ListType;
import com.dranovel.nomadmusix.ui.albums.AlbumsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import ui.dialogs.FragmentClickListener;

import java.util.Set;

public final class AlbumsEpoxyController implements Function2 {
    public final AlbumsFragment fragment;

    public AlbumsEpoxyController(AlbumsFragment albumsFragment) {
        this.fragment = albumsFragment;
    }

    @Override
    public final Object invoke(Object receiver, Object stateArg) {
        com.airbnb.epoxy.ModelCollector controller = (com.airbnb.epoxy.EpoxyController) receiver;
        AlbumsState state = (AlbumsState) stateArg;
        KProperty<Object>[] kPropertyArr = AlbumsFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(controller, "$this$simpleController");
        Intrinsics.checkNotNullParameter(state, "state");
        // When the list is empty and not loading, nothing is added and the controller has no
        // models.
        if (state.albums().isEmpty()) {
            if (LoadingStateUtils.isLoading(state.sortedAlbumsResult)) {
                com.airbnb.epoxy.EpoxyModel<ShimmerView> shimmerModel = new ShimmerModel();
                shimmerModel.id("tracksShimmer");
                controller.add(shimmerModel);
            }
        } else {
            AlbumsHeaderModel albumsHeaderModel = new AlbumsHeaderModel();
            albumsHeaderModel.m("gridHeaderView");
            AlbumSortOrder sortOrder = state.sortOrder;
            // A non-empty list needs a sort order: a null one throws IllegalArgumentException
            // instead of rendering a header without it.
            if (sortOrder == null) {
                throw new IllegalArgumentException("sortOrder cannot be null");
            }
            // Bit 0 of assignedAttributes is set before sortOrder is stored and bit 1 before
            // viewMode, marking each attribute as assigned on the model.
            albumsHeaderModel.assignedAttributes.set(0);
            albumsHeaderModel.o();
            albumsHeaderModel.sortOrder = sortOrder;
            ListType.Companion.getClass();
            final ListType listType = state.listType;
            // The header receives the view mode derived from listType, while the item branch below
            // compares the raw listType with ListType.List.
            ListType viewMode = ListType.Companion.toViewMode(listType);
            albumsHeaderModel.assignedAttributes.set(1);
            albumsHeaderModel.o();
            albumsHeaderModel.viewMode = viewMode;
            FragmentClickListener fragmentClickListener = new FragmentClickListener(this.fragment, 2);
            albumsHeaderModel.o();
            albumsHeaderModel.sortClickListener = fragmentClickListener;
            FragmentActionListener fragmentClickListener2 = new FragmentActionListener(this.fragment, 3);
            albumsHeaderModel.o();
            albumsHeaderModel.viewModeClickListener = fragmentClickListener2;
            controller.add(albumsHeaderModel);
            // While the list type is changing, only the header is shown: no item models are added,
            // and a DispatchEvent(1) goes to the fragment's dispatcher instead.
            if (state.isChangingList) {
                this.fragment.getDispatcher().dispatch(new DispatchEvent(1));
            } else {
                ListType listMode = ListType.List;
                Set<String> selectedIds = state.selectedItemIds;
                boolean isEditMode = state.isEditMode;
                // Any listType other than ListType.List renders the grid.
                if (listType == listMode) {
                    for (Album item : state.albums()) {
                        AlbumListItemModel albumListItemModel = new AlbumListItemModel();
                        // Models are keyed by album.id, but selection lookup and transition names
                        // use the composite id.
                        albumListItemModel.m(item.id);
                        albumListItemModel.o();
                        albumListItemModel.album = item;
                        albumListItemModel.o();
                        albumListItemModel.isEditMode = isEditMode;
                        String id = item.getCompositeId();
                        boolean contains = selectedIds.contains(id);
                        albumListItemModel.o();
                        albumListItemModel.selected = contains;
                        // Example: composite id "42" gives "album_list_item_42" here and
                        // "album_grid_item_42" in the grid branch, so a list row and a grid cell
                        // for the same album get different names.
                        String transitionName = "album_list_item_" + id;
                        albumListItemModel.o();
                        albumListItemModel.transitionName = transitionName;
                        AlbumListItemView.Callbacks listItemCallbacks = this.fragment.listItemCallbacks;
                        albumListItemModel.o();
                        albumListItemModel.callbacks = listItemCallbacks;
                        controller.add(albumListItemModel);
                    }
                } else {
                    for (Album item2 : state.albums()) {
                        AlbumGridItemModel albumGridItemModel = new AlbumGridItemModel();
                        albumGridItemModel.m(item2.id);
                        albumGridItemModel.o();
                        albumGridItemModel.album = item2;
                        albumGridItemModel.o();
                        albumGridItemModel.isEditMode = isEditMode;
                        String id2 = item2.getCompositeId();
                        boolean contains2 = selectedIds.contains(id2);
                        albumGridItemModel.o();
                        albumGridItemModel.selected = contains2;
                        String transitionName2 = "album_grid_item_" + id2;
                        albumGridItemModel.o();
                        albumGridItemModel.transitionName = transitionName2;
                        AlbumGridItemView.Callbacks gridItemCallbacks = this.fragment.gridItemCallbacks;
                        albumGridItemModel.o();
                        albumGridItemModel.callbacks = gridItemCallbacks;
                        controller.add(albumGridItemModel);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
