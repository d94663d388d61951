/*
 * One click listener class serves two screens, chosen by the action code given at construction.
 * Action 0 expects a TagEditorActivity and ends editing focus; every other code expects a
 * TrackMenuDialogFragment and queues the menu's track to play next. The target is cast without a
 * check, so whoever creates the listener must pair the code with the right target type, or the
 * click fails with a ClassCastException.
 */
package app.tageditor;

import app.keyboard.KeyboardHelper;
import app.menu.actions.MenuStateHandler;
import app.menu.actions.PlayTrackNextAction;
import analytics.Screens;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogViewModel;

import android.view.View;

import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;

public final class FocusOrPlayNextClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public FocusOrPlayNextClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            // Hides the keyboard first, then clears focus from whichever view holds it; when no
            // view has focus, only the keyboard step runs.
            case 0: {
                final TagEditorActivity activity = (TagEditorActivity) target;
                int i = TagEditorActivity.COMPANION_MARKER;
                KeyboardHelper.hide(activity, null);
                View view2 = activity.getCurrentFocus();
                if (view2 != null) {
                    view2.clearFocus();
                }
                break;
            }
            // Logs the playNext click, then hands the view model a PlayTrackNextAction built with
            // a MenuStateHandler that is created with 0 and bound to this fragment.
            default: {
                final TrackMenuDialogFragment parentFragment = (TrackMenuDialogFragment) target;
                TrackMenuDialogFragment.Companion companion = TrackMenuDialogFragment.Companion;
                Screens.TrackMenuScreen.INSTANCE.click("playNext").send();
                TrackMenuDialogViewModel trackMenuDialogViewModel1 = parentFragment.getViewModel();
                MenuStateHandler menuStateHandler = new MenuStateHandler(0, parentFragment);
                trackMenuDialogViewModel1.getClass();
                trackMenuDialogViewModel1.a0(new PlayTrackNextAction(trackMenuDialogViewModel1, menuStateHandler));
                break;
            }
        }
    }
}
