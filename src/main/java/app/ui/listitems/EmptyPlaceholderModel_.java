package app.ui.listitems;

import com.dranovel.nomadmusix.R;

/** The empty list's line: its text (that nothing is listed, unless a list says otherwise). */
public class EmptyPlaceholderModel_ extends ListItemModel<EmptyPlaceholderModel> {
    public int textRes = R.string.list_empty;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_empty_placeholder;
    }

    @Override
    public void bind(EmptyPlaceholderModel view) {
        view.setText(textRes);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EmptyPlaceholderModel_ && super.equals(o) && textRes == ((EmptyPlaceholderModel_) o).textRes;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(super.hashCode(), textRes);
    }
}
