/*
 * Supplies the albums of an AlbumsState whose composite ids appear in selectedItemIds, keeping the
 * order of albums().
 */
package albums;

import app.mediadatabase.Album;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class SelectedAlbumsProvider implements Function0 {
    public final AlbumsState state;

    public SelectedAlbumsProvider(AlbumsState albumsState) {
        this.state = albumsState;
    }

    @Override
    public final Object invoke() {
        AlbumsState albumsState = this.state;
        // An empty selection returns the shared empty list without scanning the albums.
        if (albumsState.selectedItemIds.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        Iterable<Album> listAlbums = (Iterable) albumsState.albums();
        ArrayList arrayList = new ArrayList();
        for (Object obj : listAlbums) {
            // A selected id with no matching album contributes nothing, so the result can be
            // shorter than the selection.
            if (albumsState.selectedItemIds.contains(((Album) obj).getCompositeId())) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
