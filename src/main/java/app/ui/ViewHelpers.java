package app.ui;

import android.content.Context;
import android.view.LayoutInflater;

/** View helpers the ad view binders call. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** The layout inflater of a context (its theme applies to what it inflates). */
    public static LayoutInflater forContext(Context context) {
        return LayoutInflater.from(context);
    }
}
