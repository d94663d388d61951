/*
 * On the start of a touch (masked action 0, ACTION_DOWN), clears focus from whichever view holds
 * it in the fragment's activity, and skips this when the fragment has no activity. It returns
 * false, so the touch still goes on to the view's normal handling.
 */
package details;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.dranovel.nomadmusix.ui.details.DetailsFragment;

public final class DetailsTouchListener implements View.OnTouchListener {
    public final DetailsFragment fragment;

    public DetailsTouchListener(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DetailsFragment.Companion companion = DetailsFragment.Companion;
        if (motionEvent.getActionMasked() == 0) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
            }
        }
        return false;
    }
}
