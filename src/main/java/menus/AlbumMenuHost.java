package menus;


/**
 * The navigation host (MainActivity, through app.navigation.NavigationHost) as this package's
 * callers use it.
 */
public interface AlbumMenuHost {
    /** The screen's up button: the host goes back from it. */
    void handleClick();
}
