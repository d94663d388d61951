/*
 * Builds the rows of an Epoxy list from UI state in one of two layouts picked by kind. Kind 0
 * turns a FolderState into the folder's track list, and any other kind turns a GenreMenuState into
 * a fixed genre action menu. The stored fragment is cast to FolderFragment or
 * GenreMenuDialogFragment to match the kind, and the click listeners built here wrap that
 * fragment. invoke adds models to the controller passed as its first argument, keeps nothing
 * between calls and returns Unit.
 */
package folder;

import androidx.fragment.app.Fragment;

import app.artists.ui.ArtistsFilterFunction;
import kotlin.collections.CollectionsKt;
import app.collections2.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.genremenu.GenreMenuAction;
import app.genremenu.GenreMenuListener;
import app.genremenu.GenreMenuState;
import app.mediadatabase.TrackItem;
import app.menu.actions.MenuActionClickListener;
import app.themed.view.LoadingStateUtils;
import app.ui.listitems.AlbumControlsListener;
import app.ui.listitems.AlbumControlsModel_;
import app.ui.listitems.ItemActionListener;
import app.ui.listitems.ItemMenuListener;
import app.ui.listitems.MenuItemModel_;
import app.ui.listitems.SeparatorModel_;
import app.ui.listitems.ShimmerModel_;
import app.ui.listitems.SpaceModel_;
import app.ui.listitems.TrackItemModel_;
import app.ui.listitems.TrackItemView;

import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.EpoxyController;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.folder.FolderFragment;
import com.dranovel.nomadmusix.ui.genremenudialog.GenreMenuDialogFragment;

import java.util.List;

public final class FolderControllerBuilder implements Function2 {
    /**
     * Selects the layout in invoke: 0 for the folder track list, and any other value for the genre
     * menu.
     */
    public final int kind;
    /**
     * Cast to FolderFragment for kind 0 and to GenreMenuDialogFragment otherwise, so it must be of
     * the type the kind expects or the cast throws ClassCastException.
     */
    public final Fragment fragment;

    public FolderControllerBuilder(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both arguments arrive untyped through Function2, so the casts and null checks
                // fail at once if the caller passes the wrong controller or state.
                com.airbnb.epoxy.ModelCollector simpleController = (com.airbnb.epoxy.EpoxyController) obj;
                FolderState state = (FolderState) obj2;
                FolderFragment.Companion companion = FolderFragment.Companion;
                Intrinsics.checkNotNullParameter(simpleController, "$this$simpleController");
                Intrinsics.checkNotNullParameter(state, "state");
                List<TrackItem> sortedTracks = state.sortedTracks;
                // An empty list shows one shimmer placeholder only while folderResult is still
                // loading; once loading ends with no tracks, no models are added at all.
                if (sortedTracks.isEmpty()) {
                    if (LoadingStateUtils.isLoading(state.folderResult)) {
                        ShimmerModel_ shimmerModel_ = new ShimmerModel_();
                        shimmerModel_.m("tracksShimmer");
                        simpleController.add(shimmerModel_);
                    }
                } else {
                    // The controls header is added before any track, so it sits at adapter
                    // position 0 whenever tracks exist.
                    AlbumControlsModel_ albumControlsModel_ = new AlbumControlsModel_();
                    albumControlsModel_.assignId();
                    // Edit mode is read once and applied to the header and to every track row,
                    // keeping them in step.
                    boolean z = state.isEditMode;
                    albumControlsModel_.editMode(z);
                    FolderFragment folderFragment = (FolderFragment) this.fragment;
                    albumControlsModel_.onPrimaryClick(new AlbumControlsListener(1, folderFragment));
                    albumControlsModel_.onSecondaryClick(new MenuActionClickListener(2, folderFragment));
                    simpleController.add(albumControlsModel_);
                    // While the sort order is changing, the header is kept but no track rows are
                    // added; instead Z is called on the view model with ArtistsFilterFunction(2).
                    if (state.isChangingSortOrder) {
                        folderFragment.getViewModel().Z(new ArtistsFilterFunction(2));
                    } else {
                        // The counter only guards against overflow: if it wraps negative past
                        // Integer.MAX_VALUE tracks, throwIndexOverflow throws before that row is
                        // built.
                        int i = 0;
                        for (TrackItem localTrack : sortedTracks) {
                            int i2 = i + 1;
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            TrackItemModel_ trackItemModel = new TrackItemModel_();
                            // Track ids become model ids, so two tracks with the same id would
                            // give two models with the same id.
                            trackItemModel.modelId(localTrack.id);
                            trackItemModel.o();
                            trackItemModel.track = localTrack;
                            trackItemModel.o();
                            trackItemModel.showTitle = state.shouldShowTitle;
                            trackItemModel.o();
                            trackItemModel.editMode = z;
                            Long id = localTrack.id;
                            // A row is selected when its track id is in selectedItemIds; for
                            // tracks 10, 11 and 12 with selection {11}, only the middle row is
                            // marked selected.
                            boolean contains = state.selectedItemIds.contains(id);
                            trackItemModel.o();
                            trackItemModel.selected = contains;
                            // Every row shares the fragment's single trackItemListener rather than
                            // getting its own.
                            TrackItemView.Listener listener = folderFragment.trackItemListener;
                            trackItemModel.o();
                            trackItemModel.listener = listener;
                            simpleController.add(trackItemModel);
                            i = i2;
                        }
                    }
                }
                return Unit.INSTANCE;
            // Any kind other than 0 lands here; the state is only null-checked, so the menu is the
            // same fixed sequence every time.
            default:
                com.airbnb.epoxy.ModelCollector sc = (com.airbnb.epoxy.EpoxyController) obj;
                GenreMenuState it = (GenreMenuState) obj2;
                GenreMenuDialogFragment.Companion genreCompanion = GenreMenuDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(sc, "$this$simpleController");
                Intrinsics.checkNotNullParameter(it, "it");
                // Rows go in a fixed order: top space, play all, play next, add to queue, add to
                // playlist, a separator, the destructive delete item, then bottom space; both
                // spaces use the same dimension.
                SpaceModel_ spaceModel_ = new SpaceModel_();
                spaceModel_.m("topSpace");
                spaceModel_.heightRes(R.dimen.padding_dropdown_menu);
                sc.add(spaceModel_);
                MenuItemModel_ playAllItem = new MenuItemModel_();
                playAllItem.m("playAll");
                playAllItem.titleRes(R.string.label_playAll);
                playAllItem.iconRes(R.drawable.ic_play_all_24dp);
                // Every click listener below wraps this dialog fragment, so each menu action is
                // handled through it.
                GenreMenuDialogFragment genreFragment = (GenreMenuDialogFragment) this.fragment;
                playAllItem.onClick(new GenreMenuAction(0, genreFragment));
                sc.add(playAllItem);
                MenuItemModel_ playNextItem = new MenuItemModel_();
                playNextItem.m("playNext");
                playNextItem.titleRes(R.string.label_playNext);
                playNextItem.iconRes(R.drawable.ic_play_next_24dp);
                playNextItem.onClick(new AlbumControlsListener(2, genreFragment));
                sc.add(playNextItem);
                MenuItemModel_ addToQueueItem = new MenuItemModel_();
                addToQueueItem.m("addToPlayingQueue");
                addToQueueItem.titleRes(R.string.label_addToPlayingQueue);
                addToQueueItem.iconRes(R.drawable.ic_add_to_playing_queue_24dp);
                addToQueueItem.onClick(new GenreMenuListener(genreFragment, 0));
                sc.add(addToQueueItem);
                MenuItemModel_ addToPlaylistItem = new MenuItemModel_();
                addToPlaylistItem.m("addToPlaylist");
                addToPlaylistItem.titleRes(R.string.label_addToPlaylist);
                addToPlaylistItem.iconRes(R.drawable.ic_add_to_playlist_24dp);
                addToPlaylistItem.onClick(new ItemActionListener(1, genreFragment));
                sc.add(addToPlaylistItem);
                SeparatorModel_ separatorModel_ = new SeparatorModel_();
                separatorModel_.m("deleteSeparator");
                sc.add(separatorModel_);
                MenuItemModel_ deleteItem = new MenuItemModel_();
                deleteItem.m("deleteFilesFromDevice");
                deleteItem.titleRes(R.string.label_deleteFilesFromDevice);
                deleteItem.iconRes(R.drawable.ic_eraser_24dp);
                // Only the delete row is marked destructive, and the separator added just before
                // it sets it apart from the playback actions.
                deleteItem.destructive();
                deleteItem.onClick(new ItemMenuListener(2, genreFragment));
                sc.add(deleteItem);
                SpaceModel_ spaceModel_2 = new SpaceModel_();
                spaceModel_2.m("bottomSpace");
                spaceModel_2.heightRes(R.dimen.padding_dropdown_menu);
                sc.add(spaceModel_2);
                return Unit.INSTANCE;
        }
    }
}
