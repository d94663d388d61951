package util;

import androidx.fragment.app.Fragment;

import app.navigation.NavigationHost;
import app.navigation.NavigationHosts;

import java.util.Objects;

/**
 * Finds a fragment's navigation host under the names this package's callers use; each hands on
 * to NavigationHosts.find (null when the fragment's activity is no host).
 * Also holds the equality check its callers compare locales with.
 */
public final class FragmentActivityLookup {
    private FragmentActivityLookup() {
    }

    public static NavigationHost findHost(Fragment fragment) {
        return NavigationHosts.find(fragment);
    }

    /** Whether a and b are equal (both null, or a.equals(b)). */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
