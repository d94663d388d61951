/*
 * Handles a tap on one album in the albums list, given the current AlbumsState. Each tap first
 * logs an "album" click on the albums screen. In edit mode it toggles the album's composite id in
 * the fragment's editable mixin. Otherwise it builds an AlbumFragment for that id and navigates to
 * it through the host found for the fragment, passing the tapped view as a shared element under
 * its transition name.
 */
package albums;

import analytics.Screens;
import android.view.View;
import app.mediadatabase.Album;
import com.dranovel.nomadmusix.ui.album.AlbumFragment;
import com.dranovel.nomadmusix.ui.albums.AlbumsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import navigation.AlbumMenuHost;
import util.FragmentActivityLookup;

public final class AlbumClickListener implements Function1 {
    public final AlbumsFragment fragment;
    public final Album item;
    public final View view;

    public AlbumClickListener(AlbumsFragment albumsFragment, Album album, View view) {
        this.fragment = albumsFragment;
        this.item = album;
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        AlbumsState state = (AlbumsState) o;
        KProperty<Object>[] kPropertyArr = AlbumsFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(state, "state");
        Screens.AlbumsScreen.INSTANCE.click("album").send();
        boolean isEditMode = state.isEditMode;
        Album album = this.item;
        AlbumsFragment albumsFragment = this.fragment;
        if (isEditMode) {
            String id = album.getCompositeId();
            albumsFragment.getClass();
            albumsFragment.editableMixin.toggleSelection(id);
        } else {
            String id2 = album.getCompositeId();
            albumsFragment.getClass();
            View view = this.view;
            String transitionName = view.getTransitionName();
            Intrinsics.checkNotNullExpressionValue(transitionName, "getTransitionName(...)");
            // The tapped view's transition name goes into the new fragment's SharedElementArgs and
            // into the SharedElements below, so both ends of the transition use the same name.
            AlbumFragment albumFragment = AlbumFragment.Companion.newInstance(AlbumFragment.argsKey, id2, new AlbumFragment.SharedElementArgs(transitionName), 4);
            AlbumMenuHost.SharedElements sharedElements = new AlbumMenuHost.SharedElements();
            String transitionName2 = view.getTransitionName();
            Intrinsics.checkNotNullExpressionValue(transitionName2, "getTransitionName(...)");
            sharedElements.addSharedElement(view, transitionName2);
            AlbumMenuHost albumMenuHostFindHost = FragmentActivityLookup.findHost(albumsFragment);
            // If no host is found, the tap is still logged but no navigation happens.
            if (albumMenuHostFindHost != null) {
                albumMenuHostFindHost.navigate(albumFragment, sharedElements);
            }
        }
        return Unit.INSTANCE;
    }
}
