/*
 * Holds a single PremiumUpgradeManager, checked for null in the constructor so the field is never
 * null.
 */
package premium;

import kotlin.jvm.internal.Intrinsics;

import app.purchasing.PremiumUpgradeManager;

public final class PremiumManagerHolder {
    public final PremiumUpgradeManager premiumManager;

    public PremiumManagerHolder(PremiumUpgradeManager premiumUpgradeManager) {
        Intrinsics.checkNotNullParameter(premiumUpgradeManager, "premiumUpgradeManager");
        this.premiumManager = premiumUpgradeManager;
    }
}
