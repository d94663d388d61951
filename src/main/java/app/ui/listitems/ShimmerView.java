package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The placeholder rows a list shows while its items load (layout list_item_shimmer). */
public final class ShimmerView extends LinearLayout {
    public ShimmerView(Context context) {
        super(context);
    }

    public ShimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
