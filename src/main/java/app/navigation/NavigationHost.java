package app.navigation;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The one navigation host of the app's screens (MainActivity): pushes a screen over the current
 * one, goes back from it and shows dialogs. Each package's callers see it under their own name
 * (AlbumMenuHost, Navigator, ActivityHost in several packages); this interface extends them all and
 * hands each of their calls on to navigateTo, navigateUp and showDialog, so an implementation
 * writes only those. The lookups (NavigationHosts and the packages' FragmentActivityLookup) return
 * this type.
 */
public interface NavigationHost extends AlbumMenuHost, Navigator, navigation.AlbumMenuHost,
        navigation.Navigator, app.albummenu.AlbumMenuHost, app.dialogs.AlbumMenuHost,
        app.host.AlbumMenuHost, app.hosts.AlbumMenuHost, app.menu.AlbumMenuHost,
        app.menuhost.AlbumMenuHost, app.ui.albums.AlbumMenuHost, app.ui.host.AlbumMenuHost,
        app.ui.menu.AlbumMenuHost, com.dranovel.nomadmusix.ui.menu.AlbumMenuHost,
        dialoghost.AlbumMenuHost, hosts.AlbumMenuHost, menuhost.AlbumMenuHost, menus.AlbumMenuHost,
        ui.host.AlbumMenuHost, host.ActivityHost {

    /** Pushes fragment over the current screen with the given transitions. */
    void navigateTo(Fragment fragment, AlbumMenuHost.Transitions transitions);

    @Override
    default void show(FragmentManager fragmentManager, DialogFragment dialog) {
        showDialog(fragmentManager, dialog);
    }

    @Override
    default void goBack() {
        navigateUp();
    }

    @Override
    default void navigateBack() {
        navigateUp();
    }

    @Override
    default void pop() {
        navigateUp();
    }

    @Override
    default void hideMenu() {
        navigateUp();
    }

    @Override
    default void handleClick() {
        navigateUp();
    }

    @Override
    default void pushFragment(Fragment fragment, AlbumMenuHost.SharedElementBuilder sharedElements) {
        navigateTo(fragment, sharedElements);
    }

    @Override
    default void navigate(Fragment fragment, AlbumMenuHost.Options options) {
        navigateTo(fragment, options);
    }

    @Override
    default void navigateToArtist(Fragment fragment, AlbumMenuHost.NavigateOptions options) {
        navigateTo(fragment, options);
    }

    @Override
    default void navigate(Fragment fragment, Navigator.Options options) {
        navigateTo(fragment, options);
    }

    @Override
    default void navigate(Fragment fragment, navigation.AlbumMenuHost.SharedElements sharedElements) {
        navigateTo(fragment, sharedElements);
    }

    @Override
    default void navigate(Fragment fragment, navigation.AlbumMenuHost.Options options) {
        navigateTo(fragment, options);
    }

    @Override
    default void pushFragment(Fragment fragment, navigation.AlbumMenuHost.Options options) {
        navigateTo(fragment, options);
    }

    @Override
    default void show(Fragment fragment, navigation.AlbumMenuHost.Transitions transitions) {
        navigateTo(fragment, transitions);
    }

    @Override
    default void navigate(Fragment fragment, navigation.Navigator.Options options) {
        navigateTo(fragment, options);
    }

    @Override
    default void push(Fragment fragment, navigation.Navigator.Options options) {
        navigateTo(fragment, options);
    }

    @Override
    default void navigate(Fragment fragment, app.albummenu.AlbumMenuHost.Builder options) {
        navigateTo(fragment, options);
    }

    @Override
    default void push(Fragment fragment, app.albummenu.AlbumMenuHost.Options options) {
        navigateTo(fragment, options);
    }

    @Override
    default void pushFromDialog(Fragment fragment, app.albummenu.AlbumMenuHost.Options options) {
        navigateTo(fragment, options);
    }

    @Override
    default void navigate(Fragment fragment, com.dranovel.nomadmusix.ui.menu.AlbumMenuHost.Builder options) {
        navigateTo(fragment, options);
    }

    @Override
    default void navigate(Fragment fragment, hosts.AlbumMenuHost.TransitionOptions options) {
        navigateTo(fragment, options);
    }
}
