/*
 * A property-reference object that reads selectedTrackCount from an AlbumUiState and returns it as
 * an int. A single INSTANCE is shared.
 */
package app.ui.album;

import app.collections2.r_2;

public final class SelectedTrackCountProperty extends r_2 {
    public static final SelectedTrackCountProperty INSTANCE = new SelectedTrackCountProperty(AlbumUiState.class, "selectedTrackCount", "getSelectedTrackCount()I");

    @Override
    public final Object get(Object arg0) {
        // The stored value is read through Number and narrowed to int, which matches the "I"
        // return type in the signature.
        return ((Number) ((AlbumUiState) arg0).selectedTrackCount.getValue()).intValue();
    }

    public SelectedTrackCountProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
