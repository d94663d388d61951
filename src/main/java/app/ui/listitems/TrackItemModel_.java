package app.ui.listitems;

import app.mediadatabase.TrackItem;

/**
 * TrackRowModel under the name Epoxy's processor gives it, for lists of files (a folder): unless
 * showTitle is set, the row shows the track's file name in place of its tag title.
 */
public class TrackItemModel_ extends TrackRowModel {
    public boolean showTitle = true;

    /** id(id) for a row keyed by its track's id. */
    public TrackItemModel_ modelId(long id) {
        id(id);
        return this;
    }

    @Override
    public void bind(TrackRowView view) {
        super.bind(view);
        if (!showTitle) {
            TrackItem track = this.track;
            String path = track.filePath;
            view.titleText.setText(path.substring(path.lastIndexOf('/') + 1));
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TrackItemModel_ && super.equals(o) && showTitle == ((TrackItemModel_) o).showTitle;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + (showTitle ? 1 : 0);
    }
}
