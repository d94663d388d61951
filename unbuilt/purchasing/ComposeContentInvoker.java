/*
 * Re-runs PurchasingScreen with the arguments captured at construction, using the composer passed
 * in to p. The second argument of p is ignored. The stored changed flags are ORed with 1 and
 * passed through O.P0_2.c on each call.
 */
package purchasing;

import android.app.Activity;

public final class ComposeContentInvoker implements nb.p_2 {
    public final Activity activity;
    public final PurchasingViewModel viewModel;
    public final boolean isPurchased;
    public final boolean isLoading;
    public final nb.a_2 onDismiss;
    /**
     * Flags from the original call, kept so every re-run passes them again with bit 1 set.
     */
    public final int changed;

    public ComposeContentInvoker(Activity activity, PurchasingViewModel purchasingViewModel, boolean z, boolean z2, nb.a_2 function0, int i) {
        this.activity = activity;
        this.viewModel = purchasingViewModel;
        this.isPurchased = z;
        this.isLoading = z2;
        this.onDismiss = function0;
        this.changed = i;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        O.j_2 composer = (O.j_2) obj;
        PurchasingScreenKt.PurchasingScreen(this.activity, this.viewModel, this.isPurchased, this.isLoading, this.onDismiss, composer, O.P0_2.c(this.changed | 1));
        return Za.s_2.a;
    }
}
