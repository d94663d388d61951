package hosts;

import androidx.fragment.app.Fragment;

/**
 * The navigation host (MainActivity, through app.navigation.NavigationHost) as this package's
 * callers use it.
 */
public interface AlbumMenuHost {
    void navigate(Fragment fragment, TransitionOptions options);

    /** forwardTransition enters the pushed screen, backwardTransition returns it on back. */
    final class TransitionOptions extends app.navigation.AlbumMenuHost.Transitions {
        public Object forwardTransition;
        public Object backwardTransition;

        @Override
        public Object getEnterTransition() {
            return forwardTransition != null ? forwardTransition : enterTransition;
        }

        @Override
        public Object getReturnTransition() {
            return backwardTransition != null ? backwardTransition : returnTransition;
        }
    }
}
