package app.ui.listitems;

import android.view.View;

import analytics.Screens;

import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogFragment;
import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogViewModel;

import java.util.Collections;

/**
 * A menu row's "hide folder". kind 1 (the only one its callers make): target is a
 * FolderMenuDialogFragment; its folder joins the hidden folders and the menu closes (the opposite
 * of app.foldermenu.UnhideFolderClickListener).
 */
public final class HideFolderClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public HideFolderClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Screens.FolderMenuScreen.INSTANCE.click("hideFolder").log();
        FolderMenuDialogFragment fragment = (FolderMenuDialogFragment) this.target;
        FolderMenuDialogViewModel viewModel = fragment.getViewModel();
        viewModel.hiddenFolderRepository.addToHiddenFolders(Collections.singleton(viewModel.folderId));
        fragment.dismiss();
    }
}
