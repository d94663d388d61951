/*
 * After the top ad stub inflates, makes both the inflated view and its actionButton run the ad
 * view's clickAction, through TopAdClickListener and TopAdButtonClickListener.
 */
package app.library.glue;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.library.TopNativeAdView;

public final class TopAdInflateListener implements ViewStub.OnInflateListener {

    public final TopNativeAdView adView;

    public TopAdInflateListener(TopNativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onInflate(ViewStub stub, View view) {
        // The layout must contain R.id.actionButton; otherwise findViewById returns null and the
        // second call throws.
        view.setOnClickListener(new TopAdClickListener(this.adView));
        ((Button) view.findViewById(R.id.actionButton)).setOnClickListener(new TopAdButtonClickListener(this.adView));
    }
}
