/*
 * Builds the Epoxy model list for the folders screen from a FoldersState. With no folders at all,
 * it adds a shimmer only while the sorted folders are loading, and otherwise adds nothing. With
 * folders, it adds a header carrying the sort order, the hidden-folder flag and two click
 * listeners, then either one row per visible folder or an empty placeholder. A pending sort reset
 * stops the build after the header and tells the view model to finish the sort change.
 */
package app.folders;

import app.mediadatabase.AlbumSortOrder;
import app.mediadatabase.Folder;
import app.cast.StateReducer;
import app.themed.view.LoadingStateUtils;
import app.ui.listitems.EmptyPlaceholderModel;
import app.ui.listitems.EmptyPlaceholderModel_;
import app.ui.listitems.FolderItemModel;
import app.ui.listitems.FolderItemModel_;
import app.ui.listitems.FoldersHeaderModel_;
import app.ui.listitems.HeaderToggleListener;
import app.ui.listitems.ShimmerModel;
import app.ui.listitems.ShimmerView;

import com.dranovel.nomadmusix.ui.folders.FoldersFragment;

import java.util.Collection;
import java.util.List;

public final class FoldersEpoxyModelBuilder implements nb.p_2 {
    public final FoldersFragment folders;

    public FoldersEpoxyModelBuilder(final FoldersFragment f1) {
        this.folders = f1;
    }

    @Override
    public final Object p(final Object epoxyController, final Object foldersState) {
        final com.airbnb.epoxy.ModelCollector epoxyController2 = (com.airbnb.epoxy.EpoxyController) epoxyController;
        final FoldersState state = (FoldersState) foldersState;
        ob.k_2.e(epoxyController2, "$this$simpleController");
        ob.k_2.e(state, "state");
        // The empty check uses allFolders, not visibleFolders, so a library whose folders are all
        // hidden still gets the header and the placeholder.
        if (((List) state.allFolders.getValue()).isEmpty()) {
            if (LoadingStateUtils.isLoading(state.sortedFolders)) {
                com.airbnb.epoxy.EpoxyModel<ShimmerView> shimmerModel = new ShimmerModel();
                shimmerModel.id("tracksShimmer");
                epoxyController2.add(shimmerModel);
            }
        } else {
            FoldersHeaderModel_ foldersHeaderModel_ = new FoldersHeaderModel_();
            foldersHeaderModel_.m("foldersHeader");
            AlbumSortOrder d = state.sortOrder;
            // A null sort order throws IllegalArgumentException before the header is added to the
            // controller.
            if (d == null) {
                throw new IllegalArgumentException("sortOrder cannot be null");
            }
            foldersHeaderModel_.assignedAttributes.set(0);
            foldersHeaderModel_.o();
            foldersHeaderModel_.sortOrder = d;
            foldersHeaderModel_.o();
            foldersHeaderModel_.showHiddenFolders = state.showHiddenFolders;
            final FoldersFragment context = this.folders;
            HeaderToggleListener toggleListener = new HeaderToggleListener(1, context);
            foldersHeaderModel_.o();
            foldersHeaderModel_.toggleClickListener = toggleListener;
            FoldersClickListener clickListener = new FoldersClickListener(0, context);
            foldersHeaderModel_.o();
            foldersHeaderModel_.hiddenCheckboxClickListener = clickListener;
            epoxyController2.add(foldersHeaderModel_);
            // Returning here leaves only the header in this build; neither folder rows nor the
            // placeholder are added.
            if (state.resetPending) {
                context.getViewModel().finishSortOrderChange();
                return Za.s_2.a;
            }
            Za.o_2 visibleFolders = state.visibleFolders;
            if (!((Collection) (List) visibleFolders.getValue()).isEmpty()) {
                for (Folder folder : (List<Folder>) visibleFolders.getValue()) {
                    String a = folder.path;
                    // The hidden and selected flags are looked up by path for each folder, so a
                    // path in both sets shows as hidden and selected at once.
                    boolean isHidden = state.hiddenFolderPaths.contains(a);
                    FolderItemModel_ itemModel = new FolderItemModel_();
                    String a2 = folder.path;
                    itemModel.m("*".concat(a2));
                    itemModel.o();
                    itemModel.folder = folder;
                    itemModel.o();
                    itemModel.isHidden = isHidden;
                    itemModel.o();
                    itemModel.isEditMode = state.isEditMode;
                    boolean isSelected = state.selectedPaths.contains(a2);
                    itemModel.o();
                    itemModel.isSelected = isSelected;
                    // All rows share the fragment's single listener; the folder itself travels on
                    // the model.
                    FolderItemModel.Listener listener = context.folderItemListener;
                    itemModel.o();
                    itemModel.listener = listener;
                    epoxyController2.add(itemModel);
                }
            } else {
                com.airbnb.epoxy.EpoxyModel<EmptyPlaceholderModel> placeholderModel = new EmptyPlaceholderModel_();
                placeholderModel.id("foldersEmptyPlaceholder");
                epoxyController2.add(placeholderModel);
            }
        }
        return Za.s_2.a;
    }
}
