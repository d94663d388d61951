package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import advertising.AdItem;
import advertising.AdItemBase;

/** A house ad's row: the ad it shows and what a tap on it does (app.menu.actions.MenuActionClickListener kind 1). */
public class AdItemView extends FrameLayout {
    public AdItemBase item;
    public nb.l_2<AdItem, ?> onItemClick;

    public AdItemView(Context context) {
        super(context);
    }

    public AdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
