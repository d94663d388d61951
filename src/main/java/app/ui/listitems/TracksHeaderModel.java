/*
 * Shows a list section's title in a TextView, from the string resource id given through title.
 */
package app.ui.listitems;

import android.widget.TextView;

import com.dranovel.nomadmusix.R;

/** A list section's title, given as a string resource. */
public class TracksHeaderModel extends ListItemModel<TextView> {
    public int titleRes;

    public TracksHeaderModel title(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_header;
    }

    @Override
    public void bind(TextView view) {
        // setText(int) looks the id up as a string resource, so title must be given a real one
        // before the row binds.
        view.setText(titleRes);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TracksHeaderModel && super.equals(o) && titleRes == ((TracksHeaderModel) o).titleRes;
    }

    @Override
    public int hashCode() {
        // titleRes is added straight into the hash, matching equals.
        return 31 * super.hashCode() + titleRes;
    }
}
