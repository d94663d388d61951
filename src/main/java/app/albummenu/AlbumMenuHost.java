package app.albummenu;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The navigation host (MainActivity, through app.navigation.NavigationHost) as this package's
 * callers use it.
 */
public interface AlbumMenuHost {
    void showDialog(FragmentManager fragmentManager, DialogFragment dialog);

    void navigate(Fragment fragment, Builder options);

    void push(Fragment fragment, Options options);

    /** Pushes fragment; the calling menu dialog has dismissed itself. */
    void pushFromDialog(Fragment fragment, Options options);

    /** Leaves the current pushed screen. */
    void goBack();

    final class Builder extends app.navigation.AlbumMenuHost.Transitions {
    }

    final class Options extends app.navigation.AlbumMenuHost.Transitions {
    }
}
