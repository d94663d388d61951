/*
 * Fills an Epoxy controller with the genre screen's rows from the current GenreViewState and
 * AdState. A controls row always comes first. It carries the edit-mode flag and sort and menu
 * click handlers bound to the fragment. While consent must be shown, no track rows are added and a
 * ConsentManager action is dispatched to the fragment's view model instead. Otherwise each track
 * gets one row, in the order of state.tracks.
 */
package app.genre.ui;

import app.ads.AdState;

import app.foldermenu.FolderMenuActionListener;

import app.mediadatabase.TrackItem;

import app.ui.listitems.ActionClickListener;
import app.ui.listitems.AlbumControlsModel;
import app.ui.listitems.TrackItemModel;
import app.ui.listitems.TrackItemModelBase;

import com.airbnb.epoxy.ModelCollector;

import com.dranovel.nomadmusix.ui.genre.GenreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class GenreControllerBuilder implements Function3 {
    public final GenreFragment fragment;

    public GenreControllerBuilder(GenreFragment genreFragment) {
        this.fragment = genreFragment;
    }

    @Override
    public final Object invoke(Object component1, Object component2, Object p2) {
        com.airbnb.epoxy.ModelCollector simpleController = (com.airbnb.epoxy.EpoxyController) component1;
        GenreViewState state = (GenreViewState) component2;
        AdState adState = (AdState) p2;
        GenreFragment.Companion companion = GenreFragment.companion;
        Intrinsics.checkNotNullParameter(simpleController, "$this$simpleController");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(adState, "adState");
        AlbumControlsModel albumControlsModel = new AlbumControlsModel();
        albumControlsModel.resetDefaults();
        boolean isEditMode = state.isEditMode;
        albumControlsModel.setEditMode(isEditMode);
        albumControlsModel.setOnSortClick(new ActionClickListener(2, this.fragment));
        albumControlsModel.setOnMenuClick(new FolderMenuActionListener(this.fragment, 1));
        simpleController.add(albumControlsModel);

        Unit control;
        // The dispatch happens every time this builder runs while showConsent stays true, so each
        // rebuild sends another ConsentManager action.
        if (state.showConsent) {
            this.fragment.getViewModel().dispatch(new ConsentManager());
            control = Unit.INSTANCE;
        } else {
            // One row per track of the genre.
            for (TrackItem trackItem : state.tracks) {
                TrackItemModel trackItemModel = new TrackItemModel();
                // The model is keyed by track id. Two tracks with the same id would therefore
                // produce two models with the same id.
                trackItemModel.setId(trackItem.id);
                trackItemModel.markDirty();
                trackItemModel.track = trackItem;
                trackItemModel.markDirty();
                trackItemModel.isEditMode = isEditMode;
                Long id = trackItem.id;
                // The id is boxed before the lookup, so a row is marked selected only when
                // selectedIds contains that exact Long.
                boolean isSelected = state.selectedIds.contains(id);
                trackItemModel.markDirty();
                trackItemModel.selected = isSelected;
                TrackItemModelBase.TrackItemListener libraryTrackListItem = this.fragment.listener;
                trackItemModel.markDirty();
                trackItemModel.listener = libraryTrackListItem;
                simpleController.add(trackItemModel);
            }
            control = Unit.INSTANCE;
        }
        return control;
    }
}
