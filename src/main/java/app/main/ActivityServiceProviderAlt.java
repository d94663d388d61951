/*
 * Works like its sibling provider: each call to d hands the stored MainActivity to V2.x_2.l and
 * returns the result.
 */
package app.main;

import com.dranovel.nomadmusix.ui.main.MainActivity;

public final class ActivityServiceProviderAlt implements nb.a_2 {
    public final MainActivity activity;

    public ActivityServiceProviderAlt(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object d() {
        return V2.x_2.l(this.activity);
    }
}
