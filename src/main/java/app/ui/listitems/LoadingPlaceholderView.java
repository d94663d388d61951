package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The placeholder a screen shows while its item loads (LoadingPlaceholderModel): a progress spinner. */
public final class LoadingPlaceholderView extends FrameLayout {
    public LoadingPlaceholderView(Context context) {
        super(context);
    }

    public LoadingPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
