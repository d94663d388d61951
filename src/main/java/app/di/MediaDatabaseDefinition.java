/*
 * The variant decides whether p builds a BadgeState from three class-keyed dependencies of the
 * wrapped Koin scope, or a MediaDatabasePref from one value derived from that scope.
 */
package app.di;

import badge.BadgeState;
import com.dranovel.nomadmusix.mediadatabase.MediaDatabasePref;
import app.featureflags.FlagCache;
import premium.IsPremiumPurchasedUseCase;
import app.purchasing.PurchasePrefsHolder;

/**
 * Variant 0 is a factory for {@link BadgeState}; any other variant is the singleton
 * {@link MediaDatabasePref}.
 */
public final class MediaDatabaseDefinition implements nb.p_2 {
    /**
     * Only 0 builds BadgeState, and ThemeModuleDefinition registers variant 0 as the BadgeState
     * factory. Any other value builds MediaDatabasePref.
     */
    public final int variant;

    public MediaDatabaseDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                {
                    // Dependencies are requested as FlagCache, PurchasePrefsHolder, then
                    // IsPremiumPurchasedUseCase. The constructor instead takes purchase prefs, the
                    // premium check, then the flag cache, so keep the arguments in that order.
                    FlagCache flagCache = (FlagCache) factory.a(
                            null, null, ob.z_2.a(FlagCache.class));
                    PurchasePrefsHolder purchasePrefs = (PurchasePrefsHolder) factory.a(
                            null, null, ob.z_2.a(PurchasePrefsHolder.class));
                    IsPremiumPurchasedUseCase isPremiumPurchased = (IsPremiumPurchasedUseCase) factory.a(
                            null, null, ob.z_2.a(IsPremiumPurchasedUseCase.class));
                    return new BadgeState(purchasePrefs, isPremiumPurchased, flagCache);
                }
            default:
                return new MediaDatabasePref(E0.d_2.a(factory));
        }
    }
}
