/*
 * One View click listener shared by four unrelated screens; the index passed in picks the branch,
 * and the stored target is cast to the type that branch expects. Index 0 toggles the
 * hidden-folders checkbox on the folders screen and sends work to its view model. Index 1 applies
 * a ControllerStateHandler to the QuaroDex dialog's view model and then dismisses the dialog.
 * Index 2 closes the legacy file picker, and any other index logs the click and starts an
 * add-to-playlist job from the album menu.
 */
package app.folders;

import android.view.View;

import analytics.Screens;
import app.quarodex.QuaroDexViewModel;
import app.quarodex.ControllerStateHandler;
import app.playlistadd.AddToPlaylistCoroutine;
import app.toggles.ToggleReducer;
import app.viewmodel.ViewModelAction;

import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment;
import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogViewModel;
import com.dranovel.nomadmusix.ui.folders.FoldersFragment;
import com.dranovel.nomadmusix.ui.legacyfilepicker.LegacyFilePickerActivity;
import com.dranovel.nomadmusix.ui.librarytabsettingsdialog.QuaroDexDialogFragment;

public final class FoldersClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public FoldersClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        Object target = this.target;
        switch (index) {
            case 0: {
                Screens.FoldersScreen.instance.click("hiddenCheckbox").send();
                V2.e0_2 f = ((FoldersFragment) target).getViewModel();
                f.Z(new ToggleReducer(2));
                f.a0(new ViewModelAction(1, f));
                return;
            }
            case 1: {
                QuaroDexDialogFragment fragment = (QuaroDexDialogFragment) target;
                QuaroDexViewModel viewModel = fragment.getViewModel();
                V2.Q0_2.a(viewModel, new ControllerStateHandler(0, viewModel));
                // Dismissal comes after the handler has been passed on, so the view model is read
                // while the dialog is still attached.
                fragment.dismiss();
                return;
            }
            case 2: {
                ((LegacyFilePickerActivity) target).finish();
                return;
            }
            default: {
                Screens.AlbumMenuScreen.instance.click("addToPlaylist").send();
                AlbumMenuDialogFragment fragment = (AlbumMenuDialogFragment) target;
                AlbumMenuDialogViewModel viewModel = fragment.getViewModel();
                // The callback holds the album menu fragment, and the job receives both that
                // callback and the fragment's view model.
                ControllerStateHandler callback = new ControllerStateHandler(3, fragment);
                AddToPlaylistCoroutine job = new AddToPlaylistCoroutine(viewModel, callback, null);
                K.n_2.c(viewModel.b_4, null, null, job, 3);
                return;
            }
        }
    }
}
