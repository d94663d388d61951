package app.ui.listitems;

import com.dranovel.nomadmusix.R;

/** A line between groups of a menu sheet's rows. */
public class SeparatorModel extends ListItemModel<SeparatorView> {
    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_separator;
    }
}
