package host;

/**
 * The activity that hosts a fragment's navigation (MainActivity, through
 * app.navigation.NavigationHost), as this package's callers hand it on.
 */
public interface ActivityHost extends app.menu.AlbumMenuHost {
}
