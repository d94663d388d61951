/*
 * Handles the result of a launched activity by passing it on to the captured SelvaBexActivity
 * through method b.
 */
package app.selvabex;

import android.app.Activity;

import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity;

/** Captures the Activity; confirms on RESULT_OK and dismisses otherwise. */
public final class ResultCallback implements h.b_2 {

    public final SelvaBexActivity activity;

    public ResultCallback(SelvaBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object o) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
        // Any other code, RESULT_CANCELED or a custom value, counts as a dismissal.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.onConfirmed();
        } else {
            activity.onDismissed();
        }
    }
}
