/*
 * A row action callback shared by the folders and album screens; the index picks the branch, and
 * the stored fragment and media item are cast to match it. Index 0 handles a folder tap on the
 * folders screen: it logs the click, then either toggles the folder's selection in edit mode or
 * navigates to a new FolderFragment for that path with shared-axis transitions. Any other index
 * handles a track's more action on the album screen: outside edit mode, it logs the click and
 * shows a track menu dialog for the track id.
 */
package app.folders;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.albummenu.AlbumMenuHost;
import analytics.Screens;
import app.fragments.FragmentActivityLookup;
import app.media.MediaItem;
import app.mediadatabase.Folder;
import app.mediadatabase.Track;
import app.ui.album.AlbumUiState;

import com.dranovel.nomadmusix.ui.album.AlbumFragment;
import com.dranovel.nomadmusix.ui.folder.FolderFragment;
import com.dranovel.nomadmusix.ui.folders.FoldersFragment;
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;

public final class FoldersRowActionHandler implements nb.l_2 {
    public final int index;
    public final BaseAppFragment fragment;
    public final MediaItem item;

    public FoldersRowActionHandler(BaseAppFragment fragment, MediaItem item, int index) {
        this.index = index;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object a(final Object o) {
        BaseAppFragment baseFragment = this.fragment;
        MediaItem mediaItem = this.item;
        switch (index) {
            case 0: {
                FoldersState state = (FoldersState) o;
                ob.k_2.e(state, "state");
                // The folder click is logged before the edit-mode check, so taps that only toggle
                // a selection are counted too.
                Screens.FoldersScreen.instance.click("folder").send();
                boolean isEditMode = state.isEditMode;
                FoldersFragment foldersFragment = (FoldersFragment) baseFragment;
                Folder folder = (Folder) mediaItem;
                if (isEditMode) {
                    // Edit mode toggles the selection
                    foldersFragment.editableMixin.toggleSelection(folder.path);
                } else {
                    // Normal mode opens the folder
                    String path = folder.path;
                    FolderFragment folderFragment = new FolderFragment();
                    // The path travels inside FolderFragment.Arguments, which are set on the
                    // fragment before it is handed to the navigator.
                    folderFragment.setArguments(V2.x_2.c(new FolderFragment.Arguments(path)));
                    AlbumMenuHost.Builder builder = new AlbumMenuHost.Builder();
                    builder.enterTransition = new com.google.android.material.transition.MaterialSharedAxis(0, true);
                    builder.exitTransition = new com.google.android.material.transition.MaterialSharedAxis(0, false);
                    AlbumMenuHost host = FragmentActivityLookup.findNavigator(foldersFragment);
                    // With no navigator found, the tap has no visible effect beyond the logged
                    // click.
                    if (host != null) {
                        host.navigate(folderFragment, builder);
                    }
                }
                return Za.s_2.a;
            }
            default: {
                AlbumUiState state = (AlbumUiState) o;
                ob.k_2.e(state, "state");
                kotlin.Unit result;
                // Unlike the folder branch, edit mode here suppresses the click event as well as
                // the dialog.
                if (state.isEditMode) {
                    result = Za.s_2.a;
                } else {
                    Screens.AlbumScreen.instance.click("trackMore").send();
                    // In this branch the stored media item must be a Track; any other type fails
                    // the cast.
                    long trackId = ((Track) mediaItem).getId();
                    Fragment albumFragment = (AlbumFragment) baseFragment;
                    TrackMenuDialogFragment dialog = TrackMenuDialogFragment.Factory.newInstanceDefault(
                            TrackMenuDialogFragment.factory, trackId,
                            new TrackMenuDialogFragment.Options(false, false, true, false, 11), 4);
                    AlbumMenuHost host = FragmentActivityLookup.findNavigator(albumFragment);
                    if (host != null) {
                        FragmentManager childFragmentManager = albumFragment.getChildFragmentManager();
                        ob.k_2.d(childFragmentManager, "getChildFragmentManager(...)");
                        host.showDialog(childFragmentManager, dialog);
                    }
                    result = Za.s_2.a;
                }
                return result;
            }
        }
    }
}
