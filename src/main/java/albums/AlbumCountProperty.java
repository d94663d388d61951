/*
 * Property reference for AlbumsState's albumCount, read by forcing albumCountLazy and unboxing its
 * Number to an int.
 */
package albums;

import app.collections2.r_2;

public final class AlbumCountProperty extends r_2 {
    public static final AlbumCountProperty albumCount = new AlbumCountProperty(AlbumsState.class, "albumCount", "getAlbumCount()I");

    public AlbumCountProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return ((Number) ((AlbumsState) obj).albumCountLazy.getValue()).intValue();
    }
}
