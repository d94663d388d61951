/*
 * Property reference for the number of selected albums. It is computed as the size of the list
 * held by AlbumsState's selectedAlbumsLazy, so reading it forces that lazy value.
 */
package albums;

import app.collections2.r_2;

import java.util.List;

public final class SelectedAlbumCountProperty extends r_2 {
    public static final SelectedAlbumCountProperty selectedAlbumCount = new SelectedAlbumCountProperty(AlbumsState.class, "selectedAlbumCount", "getSelectedAlbumCount()I");

    public SelectedAlbumCountProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return ((List) ((AlbumsState) obj).selectedAlbumsLazy.getValue()).size();
    }
}
