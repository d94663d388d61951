/*
 * Starts a purchase when invoked: d() passes the stored activity to the view model's
 * launchPurchase and returns Za.s_2.a.
 */
package purchasing;

import android.app.Activity;

public final class ActivityDismissAction implements nb.a_2 {
    public final PurchasingViewModel viewModel;
    public final Activity activity;

    public ActivityDismissAction(PurchasingViewModel purchasingViewModel, Activity activity) {
        this.viewModel = purchasingViewModel;
        this.activity = activity;
    }

    @Override
    public final Object d() {
        this.viewModel.launchPurchase(this.activity);
        return Za.s_2.a;
    }
}
