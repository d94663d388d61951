/*
 * Handles two kinds of click in one class, a settings preference click and a genre toolbar menu
 * click, and each casts the stored fragment to the type it needs. The preference path sends an
 * analytics click and then opens the purchase flow under the same tag. The menu path either shows
 * the genre menu dialog for the screen's genre id or subscribes a fragment action on the genre
 * view model. Because of the casts, an instance built for one fragment type must only receive the
 * matching callback.
 */
package app.genre.ui;

import app.cast.FragmentAction;

import app.dialogs.PremiumPurchaseOpener;

import app.ui.albums.AlbumMenuHost;

import app.util.FragmentActivityLookup;

import app.viewmodel.ViewModelSubscriptions;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import analytics.Screens;

import com.dranovel.nomadmusix.ui.genre.GenreFragment;
import com.dranovel.nomadmusix.ui.genremenudialog.GenreMenuDialogFragment;
import com.dranovel.nomadmusix.ui.settings.SettingsPreferenceFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements Toolbar.OnMenuItemClickListener, Preference.OnPreferenceClickListener {
    /**
     * Stored as a plain Fragment. onPreferenceClick needs a SettingsPreferenceFragment and
     * onMenuItemClick needs a GenreFragment, and any other type throws a ClassCastException.
     */
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The event is sent before the purchase screen is opened, so it is recorded even if
        // opening fails.
        Screens.SettingsScreen.INSTANCE.click("hideExitDialog").send();
        SettingsPreferenceFragment settingsFragment = (SettingsPreferenceFragment) this.fragment;
        Lazy<PremiumPurchaseOpener> lazy = settingsFragment.purchaseOpenerLazy;
        PremiumPurchaseOpener purchaseOpener = lazy.getValue();
        FragmentActivity requireActivity = settingsFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        purchaseOpener.openPurchase(requireActivity, "hideExitDialog", true);
        // Returning true marks the preference click as handled.
        return true;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        GenreFragment.Companion companion = GenreFragment.companion;
        int itemId = menuItem.getItemId();
        GenreFragment viewController = (GenreFragment) this.fragment;
        switch (itemId) {
            case 2131296342:
                viewController.getClass();
                GenreMenuDialogFragment.Companion companion2 = GenreMenuDialogFragment.companion;
                // The genre id for the dialog comes from the fragment's arguments, read through
                // its delegate with the first declared property.
                GenreFragment.Arguments args = (GenreFragment.Arguments) viewController.argsDelegate.getValue(viewController, GenreFragment.properties[0]);
                companion2.getClass();
                GenreMenuDialogFragment dialogFragment = GenreMenuDialogFragment.Companion.newInstance(args.genreId);
                AlbumMenuHost find = FragmentActivityLookup.find(viewController);
                // Without a host the dialog is not shown, but the item is still reported as
                // handled.
                if (find != null) {
                    FragmentManager childFragmentManager = viewController.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    find.show(childFragmentManager, dialogFragment);
                }
                return true;
            case 2131296355:
                // The other known menu item hands this fragment to the view model's subscriptions
                // wrapped in a FragmentAction.
                ViewModelSubscriptions.subscribe(viewController.getViewModel(), new FragmentAction(1, viewController));
                return true;
            default:
                // Unknown item ids are also reported as handled, so the click goes no further.
                return true;
        }
    }
}
