/*
 * Handles the playlist screen's premium upgrade action: it logs a premiumUpgrade click, then opens
 * the purchase flow from the fragment's activity, passing the string playlist and true.
 */
package playlist;

import analytics.Screens;

import androidx.fragment.app.FragmentActivity;

import com.dranovel.nomadmusix.ui.playlist.PlaylistFragment;

import kotlin.jvm.functions.Function0;

import app.collections2.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;

import app.dialogs.PremiumPurchaseOpener;

public final class PremiumUpgradeAction implements Function0 {
    public final PlaylistFragment fragment;

    public PremiumUpgradeAction(PlaylistFragment playlistFragment) {
        this.fragment = playlistFragment;
    }

    @Override
    public final Object invoke() {
        PlaylistFragment.Companion companion = PlaylistFragment.companion;
        Screens.PlaylistScreen.instance.click("premiumUpgrade").send();
        PlaylistFragment playlistFragment = this.fragment;
        PremiumPurchaseOpener premiumPurchaseOpener =
                (PremiumPurchaseOpener) ((Lazy) playlistFragment.premiumPurchaseOpener).getValue();
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // action must run only while it is attached.
        FragmentActivity requireActivity = playlistFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        premiumPurchaseOpener.openPurchase(requireActivity, "playlist", true);
        return Unit.INSTANCE;
    }
}
