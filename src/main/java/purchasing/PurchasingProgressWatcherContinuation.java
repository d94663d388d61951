/*
 * Reacts to each purchasing progress value by switching between the progress indicator and a
 * status text. c and p create a fresh instance per value and run s on it. When the purchased state
 * arrives, s sets the activity's purchaseHandled flag and then calls finishWithDelay, so this
 * happens at most once per activity.
 */
package purchasing;

import android.widget.TextView;

import app.ui.binding.PurchasingBinding;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.purchasing.PurchasingActivity;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.purchasing.PurchasingActivity$watchPurchasingProgress$2", f = "PurchasingActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: PurchasingActivity.kt */
public final class PurchasingProgressWatcherContinuation extends fb.i_2 implements nb.p_2 {
    public Object progress;
    public final PurchasingActivity activity;

    public PurchasingProgressWatcherContinuation(PurchasingActivity purchasingActivity, db.d_2<? super PurchasingProgressWatcherContinuation> continuation) {
        super(2, (db.d_2) continuation);
        this.activity = purchasingActivity;
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object obj) {
        PurchasingProgressWatcherContinuation purchasingProgressWatcherContinuation = new PurchasingProgressWatcherContinuation(this.activity, continuation);
        purchasingProgressWatcherContinuation.progress = obj;
        return purchasingProgressWatcherContinuation;
    }

    @Override
    public final Object p(Object obj, Object continuation) {
        PurchasingProgress purchasingProgress = (PurchasingProgress) obj;
        return ((PurchasingProgressWatcherContinuation) c((db.d_2) continuation, purchasingProgress)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        Za.m_2.b(obj);
        PurchasingProgress purchasingProgress = (PurchasingProgress) this.progress;
        PurchasingActivity purchasingActivity = this.activity;
        // The second and third progress states show a status text instead of the progress bar.
        int ordinal = purchasingProgress.ordinal();
        boolean showProgressBar;
        int statusText;
        // Ordinal 1 maps to the "ready" text and ordinal 2 to the "purchased" text; every other
        // state keeps statusText at 0, meaning no text change.
        if (ordinal == 1) {
            statusText = R.string.purchasing_status_ready;
            showProgressBar = false;
        } else if (ordinal == 2) {
            statusText = R.string.purchasing_status_purchased;
            showProgressBar = false;
        } else {
            showProgressBar = true;
            statusText = 0;
        }
        PurchasingBinding purchasingBinding = purchasingActivity.binding;
        if (purchasingBinding == null) {
            ob.k_2.i("binding");
            throw null;
        }
        // INVISIBLE (4) keeps the indicator's space in the layout, so the status text does not
        // shift surrounding views.
        purchasingBinding.progressIndicator.setVisibility(!showProgressBar ? 4 : 0);
        TextView textView = purchasingBinding.statusText;
        boolean z = false;
        // The status text is GONE (8) while the bar is showing, so only one of the two is visible.
        textView.setVisibility(showProgressBar ? 8 : 0);
        if (statusText != 0) {
            textView.setText(statusText);
        }
        if (purchasingActivity.showRestoreButton) {
            // The restore button is touched only when the activity allows it, and it is hidden
            // whenever a status text is shown.
            purchasingBinding.restoreButton.setVisibility(!showProgressBar ? 4 : 0);
        }
        // z stays false only for an unhandled Purchased value, which is the single case that
        // triggers finishing.
        if (purchasingProgress != PurchasingProgress.Purchased || purchasingActivity.purchaseHandled) {
            z = true;
        }
        if (!z) {
            // The flag is set before the call so a repeated Purchased emission skips this block.
            purchasingActivity.purchaseHandled = true;
            K.n_2.c(Db.k_2.a(purchasingActivity), null, null, purchasingActivity.finishWithDelay(), 3);
        }
        return Za.s_2.a;
    }
}
