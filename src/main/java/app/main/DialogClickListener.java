/*
 * Serves three click actions through one listener, chosen by kind. target must be the object that
 * matches kind, or the cast throws ClassCastException.
 */
package app.main;

import android.view.View;

import analytics.Screens;
import com.dranovel.nomadmusix.ui.main.BatteryTipDialogFragment;
import com.dranovel.nomadmusix.ui.playingqueuedialog.PlayingQueueDialogFragment;
import com.dranovel.nomadmusix.ui.purchasing.PurchasingActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 logs the close click and then dismisses the battery tip dialog.
            case 0:
                Screens.BatteryTipScreen.instance.click("close").done();
                ((BatteryTipDialogFragment) this.target).dismiss();
                return;
            // Kind 1 logs the menu click; nothing is shown if the queue dialog has no popup menu
            // yet.
            case 1:
                Screens.PlayingQueueScreen.instance.click("menu").done();
                androidx.appcompat.widget.PopupMenu popupMenu = ((PlayingQueueDialogFragment) this.target).popupMenu;
                if (popupMenu != null) {
                    popupMenu.show();
                    return;
                }
                return;
            // Every other kind starts a purchase, passing the activity to its own view model.
            default:
                PurchasingActivity purchasingActivity = (PurchasingActivity) this.target;
                purchasingActivity.getViewModel().purchase(purchasingActivity);
                return;
        }
    }
}
