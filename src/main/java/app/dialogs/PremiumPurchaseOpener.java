/*
 * Opens the premium purchase screen. A remote config value picks between two purchase activities,
 * and both get the same source, back-to-main and fade-in extras. openPurchase always starts the
 * screen with both flags false and can clear the purchasing badge flag afterwards. open is just
 * another entry point to openPurchase.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;

import app.featureflags.FeatureFlag;
import app.remoteconfig.ConfigDefaults;

import badge.BadgeViewModel;

import com.dranovel.nomadmusix.ui.purchasing.PurchasingActivity;
import com.dranovel.nomadmusix.ui.purchasing.PurchasingComposeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumPurchaseOpener {
    public final BadgeViewModel dismissBadgeUseCase;

    public PremiumPurchaseOpener(BadgeViewModel badgeViewModel) {
        Intrinsics.checkNotNullParameter(badgeViewModel, "dismissBadgeUseCase");
        this.dismissBadgeUseCase = badgeViewModel;
    }

    public static Intent createPurchaseIntent(Activity activity, String source, boolean backToMain, boolean fadeInBuyButton) {
        Intent intentCreateIntent;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only the exact config value "compose" selects PurchasingComposeActivity. Any other
        // value, null included, goes to PurchasingActivity's own intent factory.
        if (Intrinsics.areEqual((String) ConfigDefaults.purchasingVariant.getValue(), "compose")) {
            Intent intent = new Intent(activity, (Class<?>) PurchasingComposeActivity.class);
            intent.putExtra("source", source);
            intent.putExtra("back_to_main", backToMain);
            intent.putExtra("fade_in_buy_button", fadeInBuyButton);
            intentCreateIntent = intent;
        } else {
            intentCreateIntent = PurchasingActivity.Companion.createIntent(activity, source, backToMain, fadeInBuyButton);
        }
        return intentCreateIntent;
    }

    public final void openPurchase(Activity activity, String source, boolean dismissBadge) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // backToMain and fadeInBuyButton are always false on this path, so callers that need them
        // must build the intent with createPurchaseIntent.
        activity.startActivity(createPurchaseIntent(activity, source, false, false));
        if (dismissBadge) {
            // The badge is cleared only after startActivity returns, so a throwing launch leaves
            // the flag set.
            this.dismissBadgeUseCase.badgeManager.setFlag(FeatureFlag.Purchasing, false);
        }
    }

    /** openPurchase under the name the exit dialog and the widget settings call. */
    public final void open(Activity activity, String source, boolean dismissBadge) {
        openPurchase(activity, source, dismissBadge);
    }
}
