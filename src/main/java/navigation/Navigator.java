package navigation;

import androidx.fragment.app.Fragment;

/**
 * The navigation host (MainActivity, through app.navigation.NavigationHost) as the navigator this
 * package's callers find.
 */
public interface Navigator {
    void navigate(Fragment fragment, Options options);

    void push(Fragment fragment, Options options);

    /** Leaves the current pushed screen. */
    void pop();

    /** forwardTransition enters the pushed screen, backwardTransition returns it on back. */
    final class Options extends app.navigation.AlbumMenuHost.Transitions {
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
