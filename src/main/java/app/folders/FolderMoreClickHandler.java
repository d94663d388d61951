/*
 * Handles the more action on a folder row, given the current FoldersState. In edit mode it does
 * nothing. Otherwise it logs a click event, builds a folder menu dialog for the folder's path, and
 * asks the navigator found for the fragment to show that dialog on the fragment's child fragment
 * manager.
 */
package app.folders;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.albummenu.AlbumMenuHost;
import analytics.Screens;
import app.fragments.FragmentActivityLookup;
import app.mediadatabase.Folder;

import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogFragment;
import com.dranovel.nomadmusix.ui.folders.FoldersFragment;

public final class FolderMoreClickHandler implements nb.l_2 {
    public final FoldersFragment fragment;
    public final Folder folder;

    public FolderMoreClickHandler(FoldersFragment fragment, Folder folder) {
        this.fragment = fragment;
        this.folder = folder;
    }

    @Override
    public final Object a(final Object o) {
        FoldersState foldersState = (FoldersState) o;
        ob.k_2.e(foldersState, "state");
        kotlin.Unit var10000;
        // In edit mode the tap returns at once, with no analytics event and no dialog.
        if (foldersState.isEditMode) {
            var10000 = Za.s_2.a;
        } else {
            Screens.FoldersScreen.instance.click("folderMore").send();
            String path = folder.path;
            Fragment hostFragment = this.fragment;
            FolderMenuDialogFragment dialog = FolderMenuDialogFragment.Factory.newInstance(path);
            AlbumMenuHost host = FragmentActivityLookup.findNavigator(hostFragment);
            // When no navigator is found, the dialog is built but never shown, and the handler
            // still returns normally.
            if (host != null) {
                FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
                ob.k_2.d(childFragmentManager, "getChildFragmentManager(...)");
                host.showDialog(childFragmentManager, dialog);
            }
            var10000 = Za.s_2.a;
        }
        return var10000;
    }
}
