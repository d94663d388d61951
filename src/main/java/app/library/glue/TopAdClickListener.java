/*
 * Forwards a click on the top ad view to the TopNativeAdView's clickAction as it stands when
 * clicked; with no action set, the click is ignored.
 */
package app.library.glue;

import android.view.View;

import com.dranovel.nomadmusix.ui.library.TopNativeAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopAdClickListener implements View.OnClickListener {

    public final TopNativeAdView adView;

    public TopAdClickListener(TopNativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onClick(View it) {
        Function0<Unit> onClick = this.adView.clickAction;
        if (onClick != null) {
            onClick.invoke();
        }
    }
}
