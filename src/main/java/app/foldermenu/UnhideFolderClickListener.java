/*
 * Click handler for the folder menu's unhide row. It logs the click, builds a Set from the view
 * model's folderId with G_2.i, and asks hiddenFolderRepository to remove that set from the hidden
 * folders. It then dismisses the dialog.
 */
package app.foldermenu;

import app.collections.G_2;

import analytics.Screens;

import android.view.View;

import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogFragment;
import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogViewModel;

import java.util.Set;

public final class UnhideFolderClickListener implements View.OnClickListener {
    public final FolderMenuDialogFragment fragment;

    public UnhideFolderClickListener(FolderMenuDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Screens.FolderMenuScreen.INSTANCE.click("unhideFolder").log();
        FolderMenuDialogFragment fragment = this.fragment;
        FolderMenuDialogViewModel viewModel = fragment.getViewModel();
        Set set = G_2.i(viewModel.folderId);
        viewModel.hiddenFolderRepository.removeFromHiddenFolders(set);
        // The dialog closes as soon as the repository call returns; nothing here reads the result
        // of that call.
        fragment.dismiss();
    }
}
