/*
 * Handles taps on the folder screen's toolbar menu. The more item logs a toolbarMore click and
 * opens a FolderMenuDialogFragment for the folder path taken from the fragment's arguments. The
 * sort item logs toolbarSort and passes the view model's current state to a DialogResultCallback.
 * The click is reported handled for any item id, including ones neither branch matches.
 */
package folder;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import analytics.ScreenEvents;
import analytics.Screens;

import app.collections2.Intrinsics;
import app.hosts.AlbumMenuHost;
import app.menu.actions.DialogResultCallback;
import app.mvi.ViewModelSubscriptions;
import kotlin.reflect.KProperty;
import app.ui.lookup.FragmentActivityLookup;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.folder.FolderFragment;
import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogFragment;

public final class FolderMenuListener implements Toolbar.OnMenuItemClickListener {
    public final FolderFragment fragment;

    public FolderMenuListener(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FolderFragment.Companion companion = FolderFragment.Companion;
        int itemId = menuItem.getItemId();
        ScreenEvents events = Screens.Folder.events;
        FolderFragment folderFragment = this.fragment;
        if (itemId == R.id.folder_more) {
            events.click("toolbarMore").done();
            FolderMenuDialogFragment.Companion menuCompanion = FolderMenuDialogFragment.Companion;
            KProperty<Object> kProperty = FolderFragment.delegatedProperties[0];
            // Reads the fragment's arguments through its delegate, with the first entry of
            // delegatedProperties as the property key; their folderPath picks the folder the
            // dialog acts on.
            FolderFragment.Arguments arguments = (FolderFragment.Arguments) folderFragment.argsDelegate.getValue(folderFragment, kProperty);
            FolderMenuDialogFragment dialogFragment = FolderMenuDialogFragment.Companion.newInstance(arguments.folderPath);
            AlbumMenuHost host = FragmentActivityLookup.findHost(folderFragment);
            // With no host found, the dialog is built but never shown, while the click event has
            // already been logged.
            if (host != null) {
                // The dialog goes into the fragment's child fragment manager, which ties its
                // lifetime to this fragment.
                FragmentManager childFragmentManager = folderFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                host.showDialog(childFragmentManager, dialogFragment);
            }
        } else if (itemId == R.id.sort_order) {
            events.click("toolbarSort").done();
            ViewModelSubscriptions.withState(folderFragment.getViewModel(), new DialogResultCallback(folderFragment, 1));
        }
        return true;
    }
}
