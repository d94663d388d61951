/*
 * Handles one menu click, chosen by kind. Kind 0 logs a playAll click on the folder menu screen.
 * It then has the target dialog's view model play with TrackListRepository.PlayAll, passing a
 * PlayResultCallback of kind 1 built on that dialog. Every other kind starts a purchase on the
 * target activity.
 */
package app.foldermenu;

import analytics.Screens;
import app.playback.TrackListRepository;
import app.tracks.PlayResultCallback;

import android.view.View;

import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogFragment;
import com.dranovel.nomadmusix.ui.purchasing.PurchasingActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // The target's runtime type must match kind: a FolderMenuDialogFragment for 0 and a
        // PurchasingActivity for anything else. A mismatch makes the cast throw
        // ClassCastException.
        switch (kind) {
            case 0:
                {
                    Screens.FolderMenuScreen.INSTANCE.click("playAll").log();
                    FolderMenuDialogFragment fragment = (FolderMenuDialogFragment) target;
                    fragment.getViewModel().play(TrackListRepository.PlayAll, new PlayResultCallback(1, fragment));
                    return;
                }
            default:
                {
                    ((PurchasingActivity) target).startPurchase();
                    return;
                }
        }
    }
}
