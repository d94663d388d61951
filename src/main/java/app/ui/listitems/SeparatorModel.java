package app.ui.listitems;

import com.dranovel.nomadmusix.R;

/**
 * A line between groups of a menu sheet's rows. Its view type is left raw: the menu builders hold it
 * as EpoxyModel<SeparatorView> or EpoxyModel<SeparatorHolder> (SeparatorView is a SeparatorHolder).
 */
@SuppressWarnings("rawtypes")
public class SeparatorModel extends ListItemModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_separator;
    }
}
