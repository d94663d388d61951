package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dranovel.nomadmusix.R;

/**
 * A list's native-ad row before its ad is in: the native ad's layout (native_ad) without an ad,
 * as AdPlacement measures the ad row's height.
 */
public final class NativeAdPlaceholderView extends FrameLayout {
    public NativeAdPlaceholderView(Context context) {
        this(context, null);
    }

    public NativeAdPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.native_ad, this, true);
    }
}
