/*
 * Handles the premium upgrade tap from the library's top ad. It reports a "premiumUpgrade" click
 * through Screens.LibraryScreen, then calls openPurchase with the host activity, "top_ad" and
 * true.
 */
package app.library.glue;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.PremiumPurchaseOpener;

import analytics.Screens;

import com.dranovel.nomadmusix.ui.library.LibraryFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumUpgradeAction implements Function0 {

    public final LibraryFragment fragment;

    public PremiumUpgradeAction(LibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Screens.LibraryScreen.instance.click("premiumUpgrade").done();
        LibraryFragment host = this.fragment;
        // The opener comes from the fragment's lazy value on first use; later taps reuse that same
        // value.
        PremiumPurchaseOpener opener = (PremiumPurchaseOpener) ((Lazy) host.premiumPurchaseOpener).getValue();
        // requireActivity throws IllegalStateException if the fragment is not attached, after the
        // click has already been reported.
        FragmentActivity activity = host.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        opener.openPurchase(activity, "top_ad", true);
        return Unit.INSTANCE;
    }
}
