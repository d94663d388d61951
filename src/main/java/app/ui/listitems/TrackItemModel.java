package app.ui.listitems;

/** A track's row of the genre screen (TrackItemModelBase), keyed by its track's id. */
public class TrackItemModel extends TrackItemModelBase {
    /** id(id) for a row keyed by its track's id. */
    public TrackItemModel setId(long id) {
        id(id);
        return this;
    }
}
