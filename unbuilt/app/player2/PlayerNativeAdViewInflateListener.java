/*
 * Wires up a native ad layout once its ViewStub inflates. Clicks on the inflated root and on its
 * call-to-action button are routed to the PlayerNativeAdView, and the view's optional colors are
 * then applied.
 */
package app.player2;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import app.artist.state.MultiClickListener;
import app.dormetix.dispatch.ClickDispatchListener;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.player.PlayerNativeAdView;

public final class PlayerNativeAdViewInflateListener implements ViewStub.OnInflateListener {
    public final PlayerNativeAdView view;

    public PlayerNativeAdViewInflateListener(PlayerNativeAdView playerNativeAdView) {
        this.view = playerNativeAdView;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        PlayerNativeAdView playerNativeAdView = this.view;
        view.setOnClickListener(new MultiClickListener(3, playerNativeAdView));
        ((Button) view.findViewById(R.id.cta_button)).setOnClickListener(new ClickDispatchListener(2, playerNativeAdView));
        // A null textColor leaves the body text's color as inflated, and a missing bodyTextView is
        // skipped as well.
        Number number = playerNativeAdView.textColor;
        if (number != null) {
            int intValue = number.intValue();
            TextView textView = (TextView) view.findViewById(R.id.bodyTextView);
            if (textView != null) {
                textView.setTextColor(intValue);
            }
        }
        // buttonColor sets the call-to-action button's text color, not its background; null keeps
        // the inflated color.
        Number number2 = playerNativeAdView.buttonColor;
        if (number2 != null) {
            int intValue2 = number2.intValue();
            Button button = (Button) view.findViewById(R.id.cta_button);
            if (button != null) {
                button.setTextColor(intValue2);
            }
        }
    }
}
