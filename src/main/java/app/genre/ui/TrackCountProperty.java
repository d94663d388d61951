/*
 * Property singleton for a GenreViewState's track count. Each read calls getValue on the state's
 * lazy count and unboxes the Number to an int.
 */
package app.genre.ui;

public final class TrackCountProperty extends ob.r_2 {
    public static final TrackCountProperty INSTANCE = new TrackCountProperty(GenreViewState.class, "trackCount", "getTrackCount()I");

    @Override
    public final Object get(Object obj) {
        return ((Number) ((GenreViewState) obj).trackCountLazy.getValue()).intValue();
    }

    public TrackCountProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
