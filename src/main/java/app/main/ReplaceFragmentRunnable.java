/*
 * A queued action that sets the owner's current fragment to navFragment and then asks the host
 * activity to select the tab for containerId.
 */
package app.main;

import androidx.fragment.app.Fragment;
import com.dranovel.nomadmusix.ui.main.MainActivity;

public final class ReplaceFragmentRunnable implements Runnable {
    public final MainNavController owner;
    public final Fragment navFragment;
    public final int containerId;

    public ReplaceFragmentRunnable(MainNavController mainNavController, Fragment navFragment, int i) {
        this.owner = mainNavController;
        this.navFragment = navFragment;
        this.containerId = i;
    }

    @Override
    public final void run() {
        this.owner.setCurrentFragment(this.navFragment);
        MainActivity mainActivity = this.owner.hostActivity;
        // The tab is selected only while the owner still holds a host activity. Otherwise the
        // fragment switch stands alone.
        if (mainActivity != null) {
            mainActivity.selectTab(this.containerId);
        }
    }
}
