package app.ui.listitems;

import com.dranovel.nomadmusix.R;

/** The placeholder row of a screen whose item still loads. */
public class LoadingPlaceholderModel extends ListItemModel<LoadingPlaceholderView> {
    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_loading_placeholder;
    }
}
