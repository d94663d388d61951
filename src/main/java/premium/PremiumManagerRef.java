/*
 * Wraps one PremiumUpgradeManager. Passing null to the constructor throws, so the stored reference
 * is always set.
 */
package premium;

import kotlin.jvm.internal.Intrinsics;

import app.purchasing.PremiumUpgradeManager;

public final class PremiumManagerRef {

    public final PremiumUpgradeManager premiumManager;

    public PremiumManagerRef(PremiumUpgradeManager premiumUpgradeManager) {
        Intrinsics.checkNotNullParameter(premiumUpgradeManager, "premiumUpgradeManager");
        this.premiumManager = premiumUpgradeManager;
    }
}
