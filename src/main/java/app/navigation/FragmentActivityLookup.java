package app.navigation;

import androidx.fragment.app.Fragment;

/**
 * Finds a fragment's navigation host under the names this package's callers use; each hands on
 * to NavigationHosts.find (null when the fragment's activity is no host).
 */
public final class FragmentActivityLookup {
    private FragmentActivityLookup() {
    }

    public static NavigationHost lookup(Fragment fragment) {
        return NavigationHosts.find(fragment);
    }

    public static NavigationHost findNavigator(Fragment fragment) {
        return NavigationHosts.find(fragment);
    }
}
