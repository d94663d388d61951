package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;

/** A thin line between groups of a menu sheet's rows. */
public final class SeparatorView extends SeparatorHolder {
    public SeparatorView(Context context) {
        super(context);
    }

    public SeparatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
