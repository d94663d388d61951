/*
 * Declares the navigation calls this package's screens make on their host, with three argument
 * classes built on the shared Transitions base. Transitions and Options let a caller set enter and
 * exit per call, and each getter falls back to the inherited field when its own field is null.
 */
package navigation;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The navigation host (MainActivity, through app.navigation.NavigationHost) as this package's
 * callers use it. enter and exit are the pushed screen's enter and the covered screen's exit.
 */
public interface AlbumMenuHost {
    void navigate(Fragment fragment, SharedElements sharedElements);

    void navigate(Fragment fragment, Options options);

    void pushFragment(Fragment fragment, Options options);

    /** Pushes fragment. */
    void show(Fragment fragment, Transitions transitions);

    void show(FragmentManager fragmentManager, DialogFragment dialog);

    void showDialog(FragmentManager fragmentManager, DialogFragment dialog);

    /** Leaves the current pushed screen. */
    void navigateBack();

    /**
     * Adds nothing, so the base class's transition getters apply unchanged.
     */
    final class SharedElements extends app.navigation.AlbumMenuHost.Transitions {
    }

    final class Transitions extends app.navigation.AlbumMenuHost.Transitions {
        public Object enter;
        public Object exit;

        @Override
        public Object getEnterTransition() {
            // A null enter means no per-call choice, so the inherited enterTransition is returned;
            // with enter left null and enterTransition set, enterTransition comes back.
            return enter != null ? enter : enterTransition;
        }

        @Override
        public Object getExitTransition() {
            return exit != null ? exit : exitTransition;
        }
    }

    /**
     * Uses the same fallback as Transitions, as the type that navigate and pushFragment take.
     */
    final class Options extends app.navigation.AlbumMenuHost.Transitions {
        public Object enter;
        public Object exit;

        @Override
        public Object getEnterTransition() {
            return enter != null ? enter : enterTransition;
        }

        @Override
        public Object getExitTransition() {
            return exit != null ? exit : exitTransition;
        }
    }
}
