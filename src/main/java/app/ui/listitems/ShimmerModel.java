package app.ui.listitems;

import com.dranovel.nomadmusix.R;

/** The placeholder row of a list still loading. */
public class ShimmerModel extends ListItemModel<ShimmerView> {
    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_shimmer;
    }
}
