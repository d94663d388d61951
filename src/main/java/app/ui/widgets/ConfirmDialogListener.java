/*
 * Opens the premium purchase flow from a dialog button, passing along the source text given at
 * construction.
 */
package app.ui.widgets;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.PremiumPurchaseOpener;

import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureFragment;

import app.collections2.Intrinsics;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final WidgetConfigureFragment fragment;
    public final String source;

    public ConfirmDialogListener(WidgetConfigureFragment fragment, String str) {
        this.fragment = fragment;
        this.source = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        WidgetConfigureFragment fragment = this.fragment;
        // The opener comes from the fragment's lazy delegate, so it is created on first use and
        // reused afterwards; which button was pressed is not checked.
        PremiumPurchaseOpener premiumPurchaseOpener = (PremiumPurchaseOpener) ((kotlin.Lazy) fragment.premiumPurchaseOpenerDelegate).getValue();
        // requireActivity throws IllegalStateException if the fragment is detached when the button
        // is pressed.
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.d(requireActivity, "requireActivity(...)");
        premiumPurchaseOpener.open(requireActivity, this.source, true);
    }
}
