/*
 * Serves as the artist toolbar's menu handler and as a Providers.Supplier, with one Object field
 * cast differently by each role. For action_more it logs the click and builds an
 * ArtistMenuDialogFragment for the artist's name. It shows that dialog through the host, using the
 * fragment's child fragment manager, when a host exists.
 */
package app.artist.state;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import analytics.Screens;

import app.components.ComponentFactory;
import app.lookup.FragmentActivityLookup;
import app.navigation.AlbumMenuHost;
import app.providers.Providers;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.artist.ArtistFragment;
import com.dranovel.nomadmusix.ui.artistmenudialog.ArtistMenuDialogFragment;

public final class ArtistMenuListener implements Toolbar.OnMenuItemClickListener, Providers.Supplier {
    public final Object fragment;

    public ArtistMenuListener(Object fragment) { this.fragment = fragment; }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ArtistFragment.Companion companion = ArtistFragment.Companion;
        if (item.getItemId() == R.id.action_more) {
            Screens.ArtistScreen.instance.click("toolbarMore").send();
            ((ArtistFragment)this.fragment).getClass();
            ArtistMenuDialogFragment.Companion companion2 = ArtistMenuDialogFragment.Companion;
            String value = ((ArtistFragment)this.fragment).getArtistName();
            // A null name never reaches newInstance; the path ends in an exception, at the latest
            // from throw null.
            if (value == null) {
                ob.k_2.i("artistName");
                throw null;
            }
            companion2.getClass();
            ArtistMenuDialogFragment dialog = ArtistMenuDialogFragment.Companion.newInstance(value);
            AlbumMenuHost menuHost = FragmentActivityLookup.findHost(((ArtistFragment)this.fragment));
            if (menuHost != null) {
                FragmentManager fm = ((ArtistFragment)this.fragment).getChildFragmentManager();
                ob.k_2.d(fm, "getChildFragmentManager(...)");
                menuHost.showDialog(fm, dialog);
            }
        }
        // Every item is reported as handled, including items other than action_more.
        return true;
    }

    @Override
    public final Object get() {
        // This role needs the field to be a ComponentFactory, unlike the menu role, which needs an
        // ArtistFragment.
        return ((ComponentFactory)this.fragment).create();
    }
}
