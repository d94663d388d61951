/*
 * Maps an AlbumsState to the composite ids of its albums, in the order albums() yields them.
 */
package albums;

import app.collections.q_2;
import app.collections.u_2;
import app.mediadatabase.Album;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class AlbumIdsMapper implements Function1 {
    @Override
    public final Object invoke(Object o) {
        AlbumsState albumsState = (AlbumsState) o;
        AlbumsViewModel.Factory factory = AlbumsViewModel.Factory;
        Intrinsics.checkNotNullParameter(albumsState, "state");
        Iterable<Album> listAlbums = (Iterable) albumsState.albums();
        // The list is presized from the albums iterable, and each album adds exactly one id before
        // u_2.I is applied to the finished list.
        ArrayList arrayList = new ArrayList(q_2.j(listAlbums));
        Iterator<Album> it = listAlbums.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getCompositeId());
        }
        return u_2.I(arrayList);
    }
}
