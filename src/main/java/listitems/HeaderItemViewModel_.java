/*
 * Describes the head row: buildView makes the view in code, and bind writes a pluralized track
 * count and attaches the play-all listener. Besides the base fields, equality and hashing take
 * only the count, so a new listener alone does not mark the model as changed.
 */
package listitems;

import android.view.View;
import android.view.ViewGroup;

import app.ui.listitems.ListItemModel;

import com.dranovel.nomadmusix.R;

/** A list's head row (HeaderItemView): the track count, and the play-all button's click listener. */
public class HeaderItemViewModel_ extends ListItemModel<HeaderItemView> {
    public int trackCount;
    public View.OnClickListener playAllClickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_playlist_header;
    }

    @Override
    public View buildView(ViewGroup parent) {
        return new HeaderItemView(parent.getContext());
    }

    @Override
    public void bind(HeaderItemView view) {
        view.countText.setText(view.getResources().getQuantityString(R.plurals.playlist_trackCount, trackCount, trackCount));
        view.playAllButton.setOnClickListener(playAllClickListener);
        // A count of zero disables the button, so play-all cannot start on an empty list.
        view.playAllButton.setEnabled(trackCount > 0);
    }

    @Override
    public void unbind(HeaderItemView view) {
        view.playAllButton.setOnClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HeaderItemViewModel_ && super.equals(o) && trackCount == ((HeaderItemViewModel_) o).trackCount;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + trackCount;
    }
}
