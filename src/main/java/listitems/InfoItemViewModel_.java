/*
 * Describes an information line: buildView makes the view in code, and bind sets its text from a
 * string resource id. Equality and hashing add only that id to the base fields, so two models with
 * the same resource bind the same way.
 */
package listitems;

import android.view.View;
import android.view.ViewGroup;

import app.ui.listitems.ListItemModel;

import com.dranovel.nomadmusix.R;

/** A line of information (InfoItemView): its text resource. */
public class InfoItemViewModel_ extends ListItemModel<InfoItemView> {
    public int textRes;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_playlist_info;
    }

    @Override
    public View buildView(ViewGroup parent) {
        return new InfoItemView(parent.getContext());
    }

    @Override
    public void bind(InfoItemView view) {
        // textRes must name a string resource, because setText with an int looks the id up.
        view.text.setText(textRes);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InfoItemViewModel_ && super.equals(o) && textRes == ((InfoItemViewModel_) o).textRes;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + textRes;
    }
}
