package app.ui.listitems;

import android.widget.TextView;

import com.airbnb.epoxy.StringAttributeData;

import com.dranovel.nomadmusix.R;

/** The placeholder a screen shows for an item it could not find: its text. */
public class ErrorPlaceholderModel extends ListItemModel<TextView> {
    public final StringAttributeData text = new StringAttributeData();

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_error_placeholder;
    }

    @Override
    public void bind(TextView view) {
        view.setText(text.toString(view.getContext()));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ErrorPlaceholderModel && super.equals(o) && text.equals(((ErrorPlaceholderModel) o).text);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + text.hashCode();
    }
}
