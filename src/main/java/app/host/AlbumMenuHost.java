package app.host;


/**
 * The navigation host (MainActivity, through app.navigation.NavigationHost) as this package's
 * callers use it.
 */
public interface AlbumMenuHost {
    /** Closes the screen whose menu this is: the host goes back from it. */
    void hideMenu();
}
