package app.menu;


/**
 * The navigation host (MainActivity, through app.navigation.NavigationHost) as this package's
 * callers use it.
 */
public interface AlbumMenuHost {
}
