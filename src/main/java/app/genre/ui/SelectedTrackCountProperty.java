/*
 * Exposes a GenreViewState's selected-track count as a property singleton. Each read calls
 * getValue on the state's lazy count and unboxes the Number to an int.
 */
package app.genre.ui;

public final class SelectedTrackCountProperty extends ob.r_2 {
    public static final SelectedTrackCountProperty INSTANCE = new SelectedTrackCountProperty(GenreViewState.class, "selectedTrackCount", "getSelectedTrackCount()I");

    @Override
    public final Object get(Object obj) {
        return ((Number) ((GenreViewState) obj).selectedTrackCountLazy.getValue()).intValue();
    }

    public SelectedTrackCountProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
