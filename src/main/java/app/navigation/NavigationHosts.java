package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Finds the navigation host of a fragment: its activity when that is a NavigationHost (the main
 * screen), else null, as for a fragment detached or shown in another activity. The packages'
 * FragmentActivityLookup holders and find functions hand on to this.
 */
public final class NavigationHosts {
    private NavigationHosts() {
    }

    public static NavigationHost find(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        return activity instanceof NavigationHost ? (NavigationHost) activity : null;
    }
}
