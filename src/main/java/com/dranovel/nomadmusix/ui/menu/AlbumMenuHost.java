package com.dranovel.nomadmusix.ui.menu;

import androidx.fragment.app.Fragment;

/**
 * The navigation host (MainActivity, through app.navigation.NavigationHost) as this package's
 * callers use it.
 */
public interface AlbumMenuHost {
    void navigate(Fragment fragment, Builder options);

    final class Builder extends app.navigation.AlbumMenuHost.Transitions {
    }
}
