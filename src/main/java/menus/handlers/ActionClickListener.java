package menus.handlers;

import analytics.Screens;
import android.view.View;
import app.menu.actions.TrackMenuLambda;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;

/**
 * The track menu's delete row (kind 1, the only one its callers make; target a
 * TrackMenuDialogFragment): logs the tap and hands the menu's state to TrackMenuLambda (selector
 * 0), which closes the menu and has MainActivity's track deleter delete a local track's file.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        TrackMenuDialogFragment fragment = (TrackMenuDialogFragment) target;
        Screens.TrackMenuScreen.instance.click("deleteFromDevice").send();
        new TrackMenuLambda(0, fragment).invoke(fragment.getViewModel().config.stateStore.state);
    }
}
