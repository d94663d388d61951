package rows;

import android.view.View;
import android.widget.TextView;

import app.ui.listitems.ListItemModel;

import com.airbnb.epoxy.v_2;
import com.dranovel.nomadmusix.R;

import java.util.Objects;

/** A row of the track details screen: a field's title (a string resource) above its value. */
public class DetailsItemModel extends ListItemModel<View> {
    public int title;
    public String value;
    /** Kept for the rows the builder gives it; nothing calls it (see v_2). */
    public v_2.b_2 spanSizeOverride;

    public DetailsItemModel title(int title) {
        onMutation();
        this.title = title;
        return this;
    }

    public DetailsItemModel value(String value) {
        onMutation();
        this.value = value;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_details;
    }

    @Override
    public void bind(View view) {
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.value)).setText(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DetailsItemModel && super.equals(o) && title == ((DetailsItemModel) o).title
                && Objects.equals(value, ((DetailsItemModel) o).value);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * super.hashCode() + title) + Objects.hashCode(value);
    }
}
