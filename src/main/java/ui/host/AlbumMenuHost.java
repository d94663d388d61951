package ui.host;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The navigation host (MainActivity, through app.navigation.NavigationHost) as this package's
 * callers use it.
 */
public interface AlbumMenuHost {
    void show(FragmentManager fragmentManager, DialogFragment dialog);
}
