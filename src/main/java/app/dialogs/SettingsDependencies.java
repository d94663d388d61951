/*
 * Bundles the five collaborators that settings screens need into one object: app preferences,
 * usage stats, the special-offer handler, the premium-purchased check and the purchase opener.
 * Each is checked for null in the constructor, so a missing dependency fails when the bundle is
 * built rather than when it is first used.
 */
package app.dialogs;

import app.preferences.AppPreferences;
import usagestats.UsageStatsStore;

import kotlin.jvm.internal.Intrinsics;

import premium.PremiumPurchasedUseCase;
import premium.PurchaseHandler;

public final class SettingsDependencies {
    public final AppPreferences appPref;
    public final UsageStatsStore usageStatsStore;
    public final PurchaseHandler startSpecialOfferUseCase;
    public final PremiumPurchasedUseCase isPremiumPurchasedUseCase;
    public final PremiumPurchaseOpener openPremiumPurchaseFeature;

    /**
     * The argument names in the null checks are the field names, so a failure points at the right
     * field.
     */
    public SettingsDependencies(AppPreferences appPreferences, UsageStatsStore usageStatsStore, PurchaseHandler purchaseHandler, PremiumPurchasedUseCase premiumPurchasedUseCase, PremiumPurchaseOpener premiumPurchaseOpener) {
        Intrinsics.checkNotNullParameter(appPreferences, "appPref");
        Intrinsics.checkNotNullParameter(usageStatsStore, "usageStatsStore");
        Intrinsics.checkNotNullParameter(purchaseHandler, "startSpecialOfferUseCase");
        Intrinsics.checkNotNullParameter(premiumPurchasedUseCase, "isPremiumPurchasedUseCase");
        Intrinsics.checkNotNullParameter(premiumPurchaseOpener, "openPremiumPurchaseFeature");
        this.appPref = appPreferences;
        this.usageStatsStore = usageStatsStore;
        this.startSpecialOfferUseCase = purchaseHandler;
        this.isPremiumPurchasedUseCase = premiumPurchasedUseCase;
        this.openPremiumPurchaseFeature = premiumPurchaseOpener;
    }
}
