package app.navigation;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The navigation host (MainActivity, through NavigationHost) as the navigator its callers find
 * with findNavigator.
 */
public interface Navigator {
    void navigate(Fragment fragment, Options options);

    void showDialog(FragmentManager fragmentManager, DialogFragment dialog);

    final class Options extends AlbumMenuHost.Transitions {
    }
}
