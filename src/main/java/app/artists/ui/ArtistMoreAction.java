/*
 * A callback that receives an ArtistsState. Outside edit mode it logs an artistMore click on the
 * artists screen and builds an artist menu dialog for the captured artist's id. It then shows that
 * dialog through the fragment's menu host, using the fragment's child fragment manager.
 */
package app.artists.ui;

import androidx.fragment.app.FragmentManager;

import app.mediadatabase.Artist;

import dialogs.FragmentActivityLookup;

import dialoghost.AlbumMenuHost;

import analytics.Screens;

import com.dranovel.nomadmusix.ui.artistmenudialog.ArtistMenuDialogFragment;
import com.dranovel.nomadmusix.ui.artists.ArtistsFragment;

/**
 * Opens the artist menu dialog for the captured artist unless the list is in edit mode.
 */
public final class ArtistMoreAction implements nb.l_2 {

	public final ArtistsFragment fragment;
	public final Artist artist;

	public ArtistMoreAction(ArtistsFragment fragment, Artist artist) {
		this.fragment = fragment;
		this.artist = artist;
	}

	@Override
	public final Object a(Object state) {
		ArtistsState it = (ArtistsState) state;
		ub.g_2<Object>[] properties = ArtistsFragment.delegatedProperties;
		ob.k_2.e(it, "state");
		// In edit mode nothing is logged or built, and both branches return the same unit value.
		if (!it.isEditMode) {
			Screens.ArtistsScreen.instance.click("artistMore").log();
			// The dialog takes the id as a string, so id 42 becomes "42".
			String artistId = String.valueOf(artist.id);
			fragment.getClass();
			ArtistMenuDialogFragment.companion.getClass();
			ArtistMenuDialogFragment menuFragment = ArtistMenuDialogFragment.Companion.newInstance(artistId);
			AlbumMenuHost menuHost = FragmentActivityLookup.findMenuHost(fragment);
			// If no menu host is found, the dialog is created but never shown, and the call still
			// returns normally.
			if (menuHost != null) {
				FragmentManager childFragmentManager = fragment.getChildFragmentManager();
				ob.k_2.d(childFragmentManager, "getChildFragmentManager(...)");
				menuHost.show(childFragmentManager, menuFragment);
			}
			return Za.s_2.a;
		}
		return Za.s_2.a;
	}
}
