/*
 * Groups three required collaborators, a FlagCache, a PurchasePrefsHolder and an
 * IsPremiumPurchasedUseCase, which are checked non-null at construction and never reassigned, plus
 * a mutable uiState field.
 */
package badge;

import app.featureflags.FlagCache;
import app.purchasing.PurchasePrefsHolder;

import app.collections2.Intrinsics;

import app.mediadatabase.TrackHistoryRepositoryImpl;

import premium.IsPremiumPurchasedUseCase;

public final class BadgeState {
    public final FlagCache badgeManager;
    /**
     * Not final and not set by the constructor, so it stays null until assigned from outside.
     */
    public TrackHistoryRepositoryImpl uiState;
    public final PurchasePrefsHolder specialOfferManager;
    public final IsPremiumPurchasedUseCase isPremiumPurchasedUseCase;

    public BadgeState(PurchasePrefsHolder specialOfferManager, IsPremiumPurchasedUseCase isPremiumPurchasedUseCase, FlagCache badgeManager) {

        // A null argument fails construction before any field is stored.
        Intrinsics.checkNotNullParameter(badgeManager,"badgeManager");
        Intrinsics.checkNotNullParameter(specialOfferManager, "specialOfferManager");
        Intrinsics.checkNotNullParameter(isPremiumPurchasedUseCase, "isPremiumPurchasedUseCase");

        this.badgeManager = badgeManager;
        this.specialOfferManager = specialOfferManager;
        this.isPremiumPurchasedUseCase = isPremiumPurchasedUseCase;
    }

}
