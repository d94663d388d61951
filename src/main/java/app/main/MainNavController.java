/*
 * Drives the fragments in main_fragment_container for the main screen. Tab roots carry a tag built
 * from the tab index and the marker _nav#_root_, and they are swapped by detach and attach outside
 * the back stack. addFragment pushes other screens with replace onto the back stack. The current
 * fragment is tracked through a weak reference, and setCurrentFragment forwards each change to
 * hostActivity so it can refresh the player sheet and the soft input mode. switchTab unwinds
 * pushed screens before it swaps roots.
 */
package app.main;

import O.u0_2;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.navigation.AlbumMenuHost;
import app.navigation.SoftInputModeProvider;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.main.MainActivity;
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class MainNavController {
    public final MainActivity activity;
    public final FragmentManager fragmentManager;
    /**
     * Kept apart from activity; setCurrentFragment notifies the activity only while this field is
     * set.
     */
    public MainActivity hostActivity;
    /**
     * Weak, so a removed fragment can be garbage collected, after which getCurrentFragment returns
     * null.
     */
    public WeakReference<Fragment> currentFragmentRef;
    /**
     * switchTab indexes this list by tab, so it must hold a fragment for each tab before any tab
     * without a saved root is shown.
     */
    public List<? extends Fragment> tabFragments = ab.w_2.a;
    /**
     * -1 until the first switchTab call stores an index.
     */
    public int selectedTab = -1;
    /**
     * Read from nav_transition_duration and used for the elevation-scale transitions in
     * addFragment.
     */
    public final long transitionDuration;

    public MainNavController(MainActivity mainActivity, FragmentManager fragmentManager) {
        this.activity = mainActivity;
        this.fragmentManager = fragmentManager;
        this.transitionDuration = mainActivity.getResources().getInteger(R.integer.nav_transition_duration);
    }

    public final Fragment getCurrentFragment() {
        WeakReference<Fragment> fragmentRef = this.currentFragmentRef;
        if (fragmentRef != null) {
            return fragmentRef.get();
        }
        return null;
    }

    /**
     * Returns false when no fragment is tracked. Otherwise the tag, with null turned into the text
     * null, is checked against the root marker.
     */
    public final boolean isRootFragmentShown() {
        Fragment currentFrag = getCurrentFragment();
        if (currentFrag == null) {
            return false;
        }
        return wb.o_2.h(String.valueOf(currentFrag.getTag()), "_nav#_root_", false);
    }

    public final void addFragment(Fragment baseAppFragment, AlbumMenuHost.Transitions transitions, String tagPrefix) {
        int size;
        FragmentManager fragmentManager = this.fragmentManager;
        // Refuse to grow the back stack beyond 15 entries.
        if (fragmentManager.getBackStackEntryCount() >= 15) {
            // The push is dropped after a short toast, so callers cannot assume the fragment was
            // shown.
            Toast.makeText(this.activity, R.string.navigation_too_deep, 0).show();
            return;
        }
        Fragment currentFrag = getCurrentFragment();
        // Only the outgoing fragment's transitions are set here; the incoming fragment keeps
        // whatever transitions it already has.
        if (currentFrag != null) {
            ArrayList sharedViews = transitions.getSharedElements();
            // With shared elements, the outgoing screen scales out and back in with
            // MaterialElevationScale over transitionDuration, in place of the supplied exit and
            // reenter transitions.
            if (sharedViews != null && !sharedViews.isEmpty()) {
                com.google.android.material.transition.MaterialElevationScale exitTransition = new com.google.android.material.transition.MaterialElevationScale(false);
                long duration = this.transitionDuration;
                exitTransition.setDuration(duration);
                currentFrag.setExitTransition(exitTransition);
                com.google.android.material.transition.MaterialElevationScale reenterTransition = new com.google.android.material.transition.MaterialElevationScale(true);
                reenterTransition.setDuration(duration);
                currentFrag.setReenterTransition(reenterTransition);
            } else {
                currentFrag.setExitTransition(transitions.getExitTransition());
                currentFrag.setReenterTransition(transitions.getReenterTransition());
            }
        }
        String simpleName = baseAppFragment.getClass().getSimpleName();
        size = fragmentManager.getBackStackEntryCount();
        // Example: prefix p_, class AlbumFragment and 2 entries already on the stack give the tag
        // p_AlbumFragment#2.
        String tag = tagPrefix + simpleName + "#" + size;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.main_fragment_container, baseAppFragment, tag);
        transaction.setPrimaryNavigationFragment(baseAppFragment);
        // Goes on the back stack with no name.
        transaction.addToBackStack(null);
        transaction.setReorderingAllowed(true);
        ArrayList sharedViews2 = transitions.getSharedElements();
        if (sharedViews2 != null && !sharedViews2.isEmpty()) {
            // Each pair maps a view to a target transition name. The view must have a transition
            // name, and no source or target name may repeat within one transaction, or an
            // IllegalArgumentException is thrown.
            for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) sharedViews2) {
                View view = (View) pair.getFirst();
                String targetName = (String) pair.getSecond();
                transaction.addSharedElement(view, targetName);
            }
        }
        // Commits even after the activity has saved its state; a transaction committed that way
        // can be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    public final void setCurrentFragment(Fragment fragment) {
        // When ob.k_2.a judges the fragment unchanged, the method skips the logging and all
        // notifications.
        if (ob.k_2.a(getCurrentFragment(), fragment)) {
            return;
        }
        kc.a_2.a_3 logRoot = kc.a_2.a;
        logRoot.a("currentFragment: " + fragment);
        // Passing null clears tracking instead of storing a reference to nothing.
        this.currentFragmentRef = fragment != null ? new WeakReference<>(fragment) : null;
        MainActivity mainActivity = this.hostActivity;
        if (mainActivity != null) {
            logRoot.a("onFragmentTransaction");
            // The sheet is refreshed with the behavior's current state before the activity hears
            // about the fragment change.
            mainActivity.updatePlayerSheetState(mainActivity.getPlayerSheetBehavior().getState(), true);
            mainActivity.onCurrentFragmentChanged();
            MainNavController mainNavController = mainActivity.navController;
            if (mainNavController == null) {
                ob.k_2.i("navController");
                throw null;
            }
            Fragment currentFragment = mainNavController.getCurrentFragment();
            Integer num = null;
            // A fragment that does not implement SoftInputModeProvider leaves num null, which
            // makes the controller fall back to its default mode.
            SoftInputModeProvider modeProvider = currentFragment instanceof SoftInputModeProvider ? (SoftInputModeProvider) currentFragment : null;
            if (modeProvider != null) {
                num = modeProvider.getWindowSoftInputMode();
            }
            SoftInputModeController softInputModeController = mainActivity.windowSoftInputModeController;
            if (softInputModeController != null) {
                // The window mode is recomputed only when the requested override differs from the
                // stored one.
                if (!ob.k_2.a(softInputModeController.overrideMode, num)) {
                    logRoot.h("setFragmentWindowSoftInputMode: " + num);
                    softInputModeController.overrideMode = num;
                    softInputModeController.updateSoftInputMode();
                    return;
                }
                return;
            }
            // As with navController above, a missing controller makes this method fail instead of
            // skipping the step.
            ob.k_2.i("windowSoftInputModeController");
            throw null;
        }
    }

    public final void switchTab(int tabIndex) {
        // Root tag for the requested tab, built from its index and the root marker.
        String rootTag = u0_2.a(tabIndex, "_nav#_root_");
        Fragment currentFrag = getCurrentFragment();
        kc.a_2.a_3 logRoot = kc.a_2.a;
        logRoot.a("switchTab: " + tabIndex + ", currentFrag: " + currentFrag);
        // Tapping the tab whose root is already current does nothing.
        if (ob.k_2.a(currentFrag == null ? null : currentFrag.getTag(), rootTag)) {
            logRoot.a("No need to process fragment transactions");
            return;
        }
        FragmentManager fragmentManager = this.fragmentManager;
        if (currentFrag != null) {
            String currentTag = String.valueOf(currentFrag.getTag());
            // Leaving a pushed screen: unwind the back stack to the tab root first.
            if (!wb.o_2.h(currentTag, "_nav#_root_", false)) {
                // popBackStackImmediate runs synchronously, so the count drops on each pass; every
                // entry is popped, whichever tab pushed it.
                while (true) {
                    if (fragmentManager.getBackStackEntryCount() <= 0) {
                        break;
                    } else {
                        fragmentManager.popBackStackImmediate();
                    }
                }
                // After the unwind, whatever fragment the manager now holds as primary becomes the
                // one to detach.
                currentFrag = fragmentManager.getPrimaryNavigationFragment();
            }
        }
        // Set before the transaction commits, so it already holds the new tab when the commit
        // callbacks run.
        this.selectedTab = tabIndex;
        Fragment existingFragment = fragmentManager.findFragmentByTag(rootTag);
        logRoot.a("switchTab: " + existingFragment + ", isAdded: " + (existingFragment == null ? null : Boolean.valueOf(existingFragment.isAdded())));
        // All transitions are cleared on both fragments, so the tab swap runs without animation.
        if (currentFrag != null) {
            currentFrag.setEnterTransition(null);
            currentFrag.setReenterTransition(null);
            currentFrag.setExitTransition(null);
            currentFrag.setReturnTransition(null);
        }
        // A root made on an earlier visit is reattached rather than rebuilt, so the same fragment
        // instance is kept across tab switches.
        if (existingFragment != null) {
            existingFragment.setEnterTransition(null);
            existingFragment.setReenterTransition(null);
            existingFragment.setExitTransition(null);
            existingFragment.setReturnTransition(null);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (currentFrag != null) {
                transaction.detach(currentFrag);
            }
            transaction.attach(existingFragment);
            transaction.setPrimaryNavigationFragment(existingFragment);
            // ReplaceFragmentRunnable runs once this transaction has been committed.
            transaction.runOnCommit(new ReplaceFragmentRunnable(this, existingFragment, tabIndex));
            transaction.commitAllowingStateLoss();
            return;
        }
        // First visit: the tab's root comes from tabFragments and is added with rootTag, so later
        // switches find it by tag.
        Fragment fragment = this.tabFragments.get(tabIndex);
        fragment.setEnterTransition(null);
        fragment.setReenterTransition(null);
        fragment.setExitTransition(null);
        fragment.setReturnTransition(null);
        // Neither branch adds to the back stack, so pressing Back does not undo a tab switch.
        FragmentTransaction transaction2 = fragmentManager.beginTransaction();
        if (currentFrag != null) {
            transaction2.detach(currentFrag);
        }
        transaction2.add(R.id.main_fragment_container, fragment, rootTag);
        transaction2.setPrimaryNavigationFragment(fragment);
        transaction2.runOnCommit(new ReattachFragmentRunnable(this, fragment, tabIndex));
        transaction2.commitAllowingStateLoss();
    }
}
