/*
 * Builds the list models for the tracks screen into an Epoxy controller from a TracksState and a
 * TracksAdState. An empty sorted list yields only a loading shimmer, and only while tracks are
 * loading. Otherwise it adds a sort order header and the play controls. It then adds one row per
 * sorted track, with an ad slot inserted at TracksFragment.adIndex, and an optional add-music tip
 * at the end. The click listeners are created here and bound to the fragment.
 */
package app.tracks;

import app.themed.view.LoadingStateUtils;
import app.mediadatabase.AlbumSortOrder;
import app.mediadatabase.TrackItem;
import app.remoteconfig.ConfigDefaults;
import app.ui.listitems.AddMusicTipModel;
import app.ui.listitems.AlbumControlsModel;
import app.ui.listitems.SetPositionAction;
import app.ui.listitems.ShimmerModel;
import app.ui.listitems.ShimmerView;
import app.ui.listitems.SortOrderHeaderModel;
import app.ui.listitems.TrackRowModel;
import app.ui.listitems.TrackRowView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;
import com.dranovel.nomadmusix.ui.tracks.TracksFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TracksEpoxyBuilder implements Function3 {
    public final TracksFragment fragment;

    public TracksEpoxyBuilder(TracksFragment tracksFragment) {
        this.fragment = tracksFragment;
    }

    @Override
    public final Object invoke(Object controllerArg, Object stateArg, Object adStateArg) {
        int index = 0;
        ModelCollector modelCollector = (EpoxyController) controllerArg;
        TracksState tracksState = (TracksState) stateArg;
        TracksAdState adState = (TracksAdState) adStateArg;
        KProperty<Object>[] properties = TracksFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(modelCollector, "$this$simpleController");
        Intrinsics.checkNotNullParameter(tracksState, "state");
        Intrinsics.checkNotNullParameter(adState, "adState");
        if (tracksState.getSortedTracks().isEmpty()) {
            // With no tracks and nothing loading, no model is added and the list stays empty.
            if (LoadingStateUtils.isLoading(tracksState.tracks)) {
                EpoxyModel<ShimmerView> shimmerModel = new ShimmerModel();
                shimmerModel.id("tracksShimmer");
                modelCollector.add(shimmerModel);
            }
        } else {
            SortOrderHeaderModel sortOrderHeaderModel = new SortOrderHeaderModel();
            sortOrderHeaderModel.id("tracksHeader");
            AlbumSortOrder albumSortOrder = tracksState.sortOrder;
            // A non-empty list requires a sort order; building fails with IllegalArgumentException
            // if it is missing.
            if (albumSortOrder == null) {
                throw new IllegalArgumentException("sortOrder cannot be null");
            }
            sortOrderHeaderModel.assignedAttributes.set(0);
            sortOrderHeaderModel.o();
            sortOrderHeaderModel.sortOrder = albumSortOrder;
            // The header's count comes from trackList, not from the sorted list that is iterated
            // below.
            int size = ((List) tracksState.trackList.getValue()).size();
            sortOrderHeaderModel.o();
            sortOrderHeaderModel.trackCount = size;
            TracksFragment tracksFragment = this.fragment;
            SortOrderClickListener sortOrderClickListener = new SortOrderClickListener(tracksFragment);
            sortOrderHeaderModel.o();
            sortOrderHeaderModel.onSortOrderClick = sortOrderClickListener;
            modelCollector.add(sortOrderHeaderModel);
            AlbumControlsModel albumControlsModel = new AlbumControlsModel();
            albumControlsModel.assignId();
            albumControlsModel.o();
            albumControlsModel.controlsVisible = true;
            boolean isEditMode = tracksState.isEditMode;
            albumControlsModel.editMode(isEditMode);
            albumControlsModel.onPlayAllClick(new PlayAllClickListener(tracksFragment));
            albumControlsModel.onShuffleClick(new PlayShuffleClickListener(tracksFragment));
            modelCollector.add(albumControlsModel);
            // While the sort order is changing, only the header and controls are emitted, and a
            // ResetReducer(0) is passed to the view model's Z before returning.
            if (tracksState.isChangingSortOrder) {
                tracksFragment.getViewModel().Z(new ResetReducer(0));
                return Unit.INSTANCE;
            }
            for (Object item : tracksState.getSortedTracks()) {
                int nextIndex = index + 1;
                // index counts rows; a negative value means the int wrapped past its maximum,
                // which the Kotlin helper reports by throwing.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TrackItem trackItem = (TrackItem) item;
                // The ad goes before the row whose index equals adIndex. With adIndex 3 and ten
                // tracks, it sits between the third and fourth rows. If adIndex is at or beyond
                // the track count, no ad is added. The impression, click and fallback callbacks
                // are new objects on every build.
                if (adState.showAd && index == TracksFragment.adIndex) {
                    SetPositionAction setPositionAction = new SetPositionAction();
                    setPositionAction.assignId();
                    setPositionAction.adSlot(tracksFragment.getAdHelper().adSlot);
                    setPositionAction.onImpression(new AdClickLogger());
                    setPositionAction.onAdClick(new AdViewLogger());
                    setPositionAction.onFallbackAdClick(new FallbackAdClickHandler(tracksFragment));
                    modelCollector.add(setPositionAction);
                }
                TrackRowModel trackRowModel = new TrackRowModel();
                trackRowModel.id(trackItem.id);
                trackRowModel.o();
                trackRowModel.track = trackItem;
                trackRowModel.o();
                trackRowModel.editMode = isEditMode;
                Long id = trackItem.id;
                // Selection is looked up per row in selectedItemIds, so a row shows as selected
                // only if its id is in that set.
                boolean contains = tracksState.selectedItemIds.contains(id);
                trackRowModel.o();
                trackRowModel.selected = contains;
                TrackRowView.TrackRowListener trackRowListener = tracksFragment.trackRowListener;
                trackRowModel.o();
                trackRowModel.listener = trackRowListener;
                modelCollector.add(trackRowModel);
                index = nextIndex;
            }
            // The tip appears only when the state enables it and the track count is at most the
            // configured starter tip count. For example, with a limit of 5, a library of 5 tracks
            // still shows it and a library of 6 does not.
            if (tracksState.showAddMusicTip && ((Number) tracksState.trackCount.getValue()).intValue() <= ((Number) ConfigDefaults.starterTipCount.getValue()).intValue()) {
                AddMusicTipModel addMusicTipModel = new AddMusicTipModel();
                addMusicTipModel.assignId();
                addMusicTipModel.applyTitle();
                addMusicTipModel.applyMessage();
                addMusicTipModel.onButtonClick(new DismissAddMusicTipClickListener(tracksFragment));
                modelCollector.add(addMusicTipModel);
            }
        }
        return Unit.INSTANCE;
    }
}
