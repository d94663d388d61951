/*
 * Overrides the activity's open transition (type 0) so it enters with the fade-in animation and
 * has exit animation 0, which means none.
 */
package app.main;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.main.MainActivity;

public final class ActivityTransitionsKt {
    public static final void overrideEnterTransition(MainActivity mainActivity) {
        mainActivity.overrideActivityTransition(0, R.anim.activity_enter_fade_in, 0);
    }
}
