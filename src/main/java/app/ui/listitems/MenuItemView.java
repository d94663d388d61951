/*
 * Holds a menu row's icon and title, found by id once inflation has finished, so that
 * MenuItemModel.bind can write to them directly.
 */
package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranovel.nomadmusix.R;

/** A menu sheet's row: its icon and title. */
public final class MenuItemView extends LinearLayout {
    public ImageView iconView;
    public TextView titleView;

    public MenuItemView(Context context) {
        super(context);
    }

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // The row layout must be inflated first. Until then both fields are null.
        super.onFinishInflate();
        iconView = findViewById(R.id.menu_item_icon);
        titleView = findViewById(R.id.menu_item_title);
    }
}
