package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a banner ad shows in: a standard banner's height (50dp) before its ad is in, as
 * AdPlacement measures it among the chrome of a list's first screen.
 */
public final class AdBannerView extends FrameLayout {
    public AdBannerView(Context context) {
        this(context, null);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(Math.round(50 * context.getResources().getDisplayMetrics().density));
    }
}
