package app.ui.listitems;

import android.widget.TextView;

import com.airbnb.epoxy.StringAttributeData;

import com.dranovel.nomadmusix.R;

/** The placeholder a screen shows for an item it could not find: its text. */
public class ErrorPlaceholderModel extends ListItemModel<TextView> {
    public final Text text = new Text();
    /** text, under the name the artist screen's builder sets it by. */
    public final Text message = text;

    /** The placeholder's text, settable by its string resource under a short name too. */
    public static final class Text extends StringAttributeData {
        public void a(int stringRes) {
            setValue(stringRes);
        }
    }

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
