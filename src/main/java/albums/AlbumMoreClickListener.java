/*
 * Handles a tap on an album's overflow button. Outside edit mode it logs an "albumMore" click and
 * builds an AlbumMenuDialogFragment for the album's composite id. It then asks the host found for
 * the fragment to show that dialog on the fragment's child fragment manager. In edit mode the tap
 * does nothing.
 */
package albums;

import analytics.Screens;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.mediadatabase.Album;
import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment;
import com.dranovel.nomadmusix.ui.albums.AlbumsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import navigation.AlbumMenuHost;
import util.FragmentActivityLookup;

public final class AlbumMoreClickListener implements Function1 {
    public final AlbumsFragment fragment;
    public final Album item;

    public AlbumMoreClickListener(AlbumsFragment albumsFragment, Album album) {
        this.fragment = albumsFragment;
        this.item = album;
    }

    @Override
    public final Object invoke(Object o) {
        AlbumsState state = (AlbumsState) o;
        KProperty<Object>[] kPropertyArr = AlbumsFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(state, "state");
        // Edit mode suppresses the menu entirely, including the analytics event.
        if (!state.isEditMode) {
            Screens.AlbumsScreen.INSTANCE.click("albumMore").send();
            String id = this.item.getCompositeId();
            Fragment albumsFragment = this.fragment;
            albumsFragment.getClass();
            AlbumMenuDialogFragment albumMenuDialogFragmentNewInstance = AlbumMenuDialogFragment.Companion.newInstance(id);
            AlbumMenuHost albumMenuHostFindHost = FragmentActivityLookup.findHost(albumsFragment);
            // Without a host, the dialog is built but not shown.
            if (albumMenuHostFindHost != null) {
                FragmentManager childFragmentManager = albumsFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                albumMenuHostFindHost.show(childFragmentManager, albumMenuDialogFragmentNewInstance);
            }
        }
        return Unit.INSTANCE;
    }
}
