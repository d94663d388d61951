/*
 * Handles a tap on a folder search result, choosing between two paths from the search state. While
 * folder edit mode is active, the tap toggles the folder's selection. Otherwise it opens a folder
 * screen for the folder's path through the hosting navigator and then notifies CanvasHelper.
 */
package searchresults;

import app.mediadatabase.Folder;

import kotlin.Unit;

import com.dranovel.nomadmusix.ui.folder.FolderFragment;
import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import app.editmode.TrackActionsDelegate;
import app.search.EditModeType;
import app.search.SearchState;

import canvas.CanvasHelper;
import navigation.FragmentActivityLookup;
import transitions.FragmentTransition;
import bundles.BundleUtils;
import hosts.AlbumMenuHost;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class FolderItemClick implements Function1 {

    public final SearchResultBaseFragment fragment;
    public final Folder folder;

    public FolderItemClick(SearchResultBaseFragment fragment, Folder folder) {
        this.fragment = fragment;
        this.folder = folder;
    }

    @Override
    public final Object invoke(Object o) {
        SearchState state = (SearchState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        boolean inEditMode = false;
        // Only folder edit mode counts here. While another type's edit mode is active, a tap still
        // navigates.
        if (state.activeEditModeType == EditModeType.Folders) {
            inEditMode = true;
        }
        SearchResultBaseFragment searchResultBaseFragment = this.fragment;
        Folder folder = this.folder;
        if (inEditMode) {
            TrackActionsDelegate trackActionsDelegate = searchResultBaseFragment.editModeFeature;
            if (trackActionsDelegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editModeFeature");
                throw null;
            }
            // Selection is keyed by folder.id, the same key FolderItemsBuilder checks when drawing
            // rows as selected.
            trackActionsDelegate.toggleSelection(folder.id);
        } else {
            String folderPath = folder.path;
            KProperty[] properties = SearchResultBaseFragment.delegatedProperties;
            FolderFragment folderFragment = new FolderFragment();
            // The folder screen receives folder.path as its path argument.
            folderFragment.setArguments(BundleUtils.toBundle(new FolderFragment.Arguments(folderPath)));
            AlbumMenuHost.TransitionOptions options = new AlbumMenuHost.TransitionOptions();
            // Forward and backward transitions differ only in their boolean flag; the same pair is
            // built for genre navigation.
            options.forwardTransition = new FragmentTransition(0, true);
            options.backwardTransition = new FragmentTransition(0, false);
            AlbumMenuHost host = FragmentActivityLookup.findHost(searchResultBaseFragment);
            // With no host found, navigation is skipped silently, but onNavigated below still
            // runs.
            if (host != null) {
                host.navigate(folderFragment, options);
            }
            CanvasHelper.onNavigated(searchResultBaseFragment);
        }
        return Unit.INSTANCE;
    }
}
