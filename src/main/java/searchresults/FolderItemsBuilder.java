/*
 * Adds one search-result row model per folder to an Epoxy controller. Each row is filled from the
 * current search state: the normalized query, whether folder edit mode is active, and whether this
 * folder is selected. Rows are added in list order and all share the fragment's folder event
 * listener.
 */
package searchresults;

import app.mediadatabase.Folder;

import listitems.FolderItemView;
import listitems.SearchFolderItemViewModel;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import java.util.List;

import app.search.EditModeType;
import app.search.SearchState;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class FolderItemsBuilder implements Function1 {

    /**
     * Each element is cast to Folder, so an element of any other type fails with
     * ClassCastException.
     */
    public final List items;
    public final EpoxyController controller;
    public final SearchResultBaseFragment fragment;

    public FolderItemsBuilder(List items, EpoxyController controller, SearchResultBaseFragment fragment) {
        this.items = items;
        this.controller = controller;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        SearchState state = (SearchState) o;
        KProperty[] properties = SearchResultBaseFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(state, "state");
        for (Object obj : this.items) {
            Folder folder = (Folder) obj;
            SearchFolderItemViewModel searchFolderItemViewModel = new SearchFolderItemViewModel();
            // The Epoxy id is "f*" plus folder.id, so folders that share a name stay distinct.
            // Selection below uses folder.id as well.
            searchFolderItemViewModel.id("f*" + folder.id);
            // onMutation precedes every field write, which is the check Epoxy expects before a
            // model is changed.
            searchFolderItemViewModel.onMutation();
            searchFolderItemViewModel.folder = folder;
            String normalizedQuery = state.getNormalizedQuery();
            // A null query aborts the whole build with IllegalArgumentException, and folders
            // earlier in the list have already been added to the controller. An empty list adds
            // nothing and never reads the query.
            if (normalizedQuery == null) {
                throw new IllegalArgumentException("searchQuery cannot be null");
            }
            // Marks the required searchQuery attribute as assigned
            searchFolderItemViewModel.assignedAttributes.set(2);
            searchFolderItemViewModel.onMutation();
            searchFolderItemViewModel.searchQuery = normalizedQuery;
            EditModeType editModeType = EditModeType.Folders;
            EditModeType activeType = state.activeEditModeType;
            boolean inEditMode = false;
            // isEditMode is true for every folder row whenever folder edit mode is active,
            // selected or not. That lets each row show its edit-mode look on its own.
            if (activeType == editModeType) {
                inEditMode = true;
            }
            searchFolderItemViewModel.onMutation();
            searchFolderItemViewModel.isEditMode = inEditMode;
            boolean selected = false;
            // Selection shows only while folder edit mode is active. If albums are being edited, a
            // folder whose id is in selectedItemIds still gets isSelected false.
            if (activeType == editModeType && state.selectedItemIds.contains(folder.id)) {
                selected = true;
            }
            searchFolderItemViewModel.onMutation();
            searchFolderItemViewModel.isSelected = selected;
            FolderItemView.FolderEventListener folderEventListener = this.fragment.folderEventListener;
            searchFolderItemViewModel.onMutation();
            searchFolderItemViewModel.eventListener = folderEventListener;
            this.controller.add(searchFolderItemViewModel);
        }
        return Unit.INSTANCE;
    }
}
