/*
 * When run, makes the stored fragment the owner's current fragment and then selects the stored
 * container's tab in the host activity.
 */
package app.main;

import androidx.fragment.app.Fragment;
import com.dranovel.nomadmusix.ui.main.MainActivity;

public final class ReattachFragmentRunnable implements Runnable {
    public final MainNavController owner;
    public final Fragment navFragment;
    public final int containerId;

    public ReattachFragmentRunnable(MainNavController mainNavController, Fragment navFragment, int i) {
        this.owner = mainNavController;
        this.navFragment = navFragment;
        this.containerId = i;
    }

    @Override
    public final void run() {
        this.owner.setCurrentFragment(this.navFragment);
        MainActivity mainActivity = this.owner.hostActivity;
        // If hostActivity is null, only the current fragment changes and no tab is selected.
        if (mainActivity != null) {
            mainActivity.selectTab(this.containerId);
        }
    }
}
