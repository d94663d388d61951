/*
 * Shows a disc's title in a plain TextView; equals and hashCode follow the title, so a changed
 * title counts as a changed model.
 */
package app.ui.listitems;

import android.widget.TextView;

import com.airbnb.epoxy.StringAttributeData;

import com.dranovel.nomadmusix.R;

/** A disc's header in an album's tracks (the album spans several discs): its title. */
public class DiscHeaderModel extends ListItemModel<TextView> {
    public final StringAttributeData title = new StringAttributeData();

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_disc_header;
    }

    @Override
    public void bind(TextView view) {
        // The title is resolved against the view's context when bound, whether it was set as text
        // or as a string resource.
        view.setText(title.toString(view.getContext()));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DiscHeaderModel && super.equals(o) && title.equals(((DiscHeaderModel) o).title);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + title.hashCode();
    }
}
