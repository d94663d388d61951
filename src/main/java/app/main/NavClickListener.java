/*
 * Runs a ViewActions action when clicked. The action's onClick is invoked through a with the
 * stored activity, and the clicked view itself is ignored.
 */
package app.main;

import android.view.View;

import app.themed.view.ViewActions;
import com.dranovel.nomadmusix.ui.main.MainActivity;

public final class NavClickListener implements View.OnClickListener {
    public final ViewActions.Action action;
    public final MainActivity activity;

    public NavClickListener(ViewActions.Action action, MainActivity mainActivity) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View it) {
        ViewActions.Action action = this.action;
        MainActivity activity = this.activity;
        action.onClick.a(activity);
    }
}
