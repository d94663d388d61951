/*
 * Handles toolbar menu clicks on the album screen. For the "more" action it logs a click through
 * the analytics screen object and builds an album menu dialog for the fragment's albumId. It then
 * shows that dialog through an AlbumMenuHost found from the fragment.
 */
package app.ui.album;

import analytics.Screens;

import app.ui.lookup.FragmentActivityLookup;
import app.ui.menu.AlbumMenuHost;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.album.AlbumFragment;
import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment;

public final class AlbumToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

  public final AlbumFragment albumFragment;

  public AlbumToolbarMenuListener(AlbumFragment albumFragment) {
    this.albumFragment = albumFragment;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    // Every other menu id falls through without doing anything.
    if (item.getItemId() == R.id.action_more) {
      Screens.AlbumScreen.instance.click("toolbarMore").view();
      AlbumFragment fragment = this.albumFragment;
      String albumId = fragment.albumId;
      AlbumMenuDialogFragment dialog = AlbumMenuDialogFragment.Companion.newInstance(albumId);
      // If no host is found, the dialog is built but never shown, and the click event has already
      // been logged.
      AlbumMenuHost host = FragmentActivityLookup.find(fragment);
      if (host != null) {
        // The child fragment manager is passed, so the dialog belongs to the album fragment and
        // not to the activity.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        host.show(childFragmentManager, dialog);
      }
    }

    // The result is true for every item, so clicks on unhandled ids are reported as consumed too.
    return true;
  }

}
