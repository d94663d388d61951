package app.util;

import androidx.fragment.app.Fragment;

import app.navigation.NavigationHost;
import app.navigation.NavigationHosts;
/**
 * Finds a fragment's navigation host under the names this package's callers use; each hands on
 * to NavigationHosts.find (null when the fragment's activity is no host).
 */
public final class FragmentActivityLookup {
    private FragmentActivityLookup() {
    }

    public static NavigationHost find(Fragment fragment) {
        return NavigationHosts.find(fragment);
    }

    public static NavigationHost findDialogHost(Fragment fragment) {
        return NavigationHosts.find(fragment);
    }
}
