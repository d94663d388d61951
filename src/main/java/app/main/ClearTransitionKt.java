/*
 * Removes the activity's open-transition override (type 0), so that transition goes back to its
 * default animation.
 */
package app.main;

import com.dranovel.nomadmusix.ui.main.MainActivity;

public final class ClearTransitionKt {
    public static final void clearTransitionOverride(MainActivity mainActivity) {
        mainActivity.clearOverrideActivityTransition(0);
    }
}
