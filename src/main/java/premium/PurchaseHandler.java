/*
 * Records a special offer for a user who has not bought premium, and raises the Purchasing feature
 * flag.
 */
package premium;

import com.dranovel.nomadmusix.purchasing.SpecialOfferType;

import app.featureflags.FeatureFlag;
import app.featureflags.FlagCache;

import kotlin.jvm.internal.Intrinsics;

import app.purchasing.PurchasePrefs;
import app.purchasing.PurchasePrefsHolder;

public final class PurchaseHandler {
    public final PurchasePrefsHolder specialOfferManager;
    public final FlagCache badgeManager;
    public final IsPremiumPurchasedUseCase isPremiumPurchasedUseCase;

    public PurchaseHandler(PurchasePrefsHolder specialOfferManager, IsPremiumPurchasedUseCase isPremiumPurchasedUseCase, FlagCache badgeManager) {
        Intrinsics.checkNotNullParameter(specialOfferManager, "specialOfferManager");
        Intrinsics.checkNotNullParameter(badgeManager, "badgeManager");
        Intrinsics.checkNotNullParameter(isPremiumPurchasedUseCase, "isPremiumPurchasedUseCase");
        this.specialOfferManager = specialOfferManager;
        this.badgeManager = badgeManager;
        this.isPremiumPurchasedUseCase = isPremiumPurchasedUseCase;
    }

    /**
     * Returns false without changing anything when premium is already purchased; otherwise it
     * returns true.
     */
    public final boolean handlePurchase(SpecialOfferType purchaseRecord, int durationSeconds, long nowMillis) {
        if (this.isPremiumPurchasedUseCase.isPurchased()) {
            return false;
        }
        PurchasePrefsHolder specialOfferManager = this.specialOfferManager;
        // The 1000L makes the product a long, so large durations do not overflow int. For example,
        // 3600 s at a now of 1,000,000 ms gives 4,600,000.
        long expiresAt = durationSeconds * 1000L + nowMillis;
        PurchasePrefs prefs = specialOfferManager.prefs;
        // Only start a new offer once the stored one has expired
        if (prefs.getLastCheckTime() < nowMillis) {
            prefs.setPurchaseRecord(purchaseRecord);
            prefs.setLastCheckTime(expiresAt);
        }
        // The flag is set even when an unexpired offer left the stored values unchanged.
        this.badgeManager.setFlag(FeatureFlag.Purchasing, true);
        return true;
    }
}
