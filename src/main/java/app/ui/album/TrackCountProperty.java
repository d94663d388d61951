/*
 * A property-reference object that reads trackCount from an AlbumUiState and returns it as an int.
 * One shared INSTANCE is used.
 */
package app.ui.album;

import app.collections2.r_2;

public final class TrackCountProperty extends r_2 {
    public static final TrackCountProperty INSTANCE = new TrackCountProperty(AlbumUiState.class, "trackCount", "getTrackCount()I");

    @Override
    public final Object get(Object arg0) {
        return ((Number) ((AlbumUiState) arg0).trackCount.getValue()).intValue();
    }

    public TrackCountProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
