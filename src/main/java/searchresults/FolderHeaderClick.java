/*
 * Handles a click on a folder result's header, given the current search state. Unless folder edit
 * mode is already active, it moves the results to the Folders tab and calls enterEditMode with
 * this folder's id.
 */
package searchresults;

import app.mediadatabase.Folder;

import kotlin.Unit;

import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import app.search.EditModeType;
import app.search.SearchEditModeHandler;
import app.search.SearchState;
import app.search.SearchTab;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FolderHeaderClick implements Function1 {

    public final SearchResultBaseFragment fragment;
    public final Folder folder;

    public FolderHeaderClick(SearchResultBaseFragment fragment, Folder folder) {
        this.fragment = fragment;
        this.folder = folder;
    }

    @Override
    public final Object invoke(Object o) {
        SearchState state = (SearchState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        EditModeType editModeType = EditModeType.Folders;
        // If folder edit mode is already active, the click does nothing.
        if (state.activeEditModeType != editModeType) {
            SearchResultBaseFragment searchResultBaseFragment = this.fragment;
            // The flag is true only when leaving the All tab. From All the call is
            // switchTab(Folders, true); from Tracks it is switchTab(Folders, false).
            searchResultBaseFragment.switchTab(SearchTab.Folders, searchResultBaseFragment.currentTab == SearchTab.All);
            SearchEditModeHandler searchEditModeHandler = searchResultBaseFragment.editModeFeature;
            // editModeFeature must be set before any header click. When it is null, the helper
            // reports it and throw null stops the method before enterEditMode.
            if (searchEditModeHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editModeFeature");
                throw null;
            }
            searchEditModeHandler.enterEditMode(editModeType, this.folder.id);
        }
        return Unit.INSTANCE;
    }
}
