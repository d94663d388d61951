/*
 * Two creation routines are chosen by variant, and both are marked "$this$factory". Variant 0
 * returns a SettingsDependencies that needs five resolved inputs. Any other value returns a
 * SearchLocalTracksUseCase built from a resolved MediaDatabase. Each branch resolves through a
 * Zb.e_2 made from the Koin Scope in obj, and obj2 goes no further than ob.k_2.e.
 */
package app.di;

import app.dialogs.PremiumPurchaseOpener;
import app.dialogs.SettingsDependencies;
import app.localmedia.SearchLocalTracksUseCase;
import app.mediadatabase.MediaDatabase;
import app.preferences.AppPreferences;
import premium.PremiumUseCase;
import premium.PurchaseHandler;
import usagestats.UsageStatsStore;

public final class ViewModelDefinitions4 implements nb.p_2 {

    /**
     * Only 0 is special; every other value builds SearchLocalTracksUseCase.
     */
    public final int variant;

    public ViewModelDefinitions4(int i) {
        this.variant = i;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope, "$this$factory");
                org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder, "it");
                // The five lookups run left to right: AppPreferences, UsageStatsStore,
                // PurchaseHandler, PremiumUseCase, then PremiumPurchaseOpener. The first one that
                // throws stops the rest, so no SettingsDependencies is built.
                return new SettingsDependencies((AppPreferences) scope.a(null, null, ob.z_2.a(AppPreferences.class)), (UsageStatsStore) scope.a(null, null, ob.z_2.a(UsageStatsStore.class)), (PurchaseHandler) scope.a(null, null, ob.z_2.a(PurchaseHandler.class)), (PremiumUseCase) scope.a(null, null, ob.z_2.a(PremiumUseCase.class)), (PremiumPurchaseOpener) scope.a(null, null, ob.z_2.a(PremiumPurchaseOpener.class)));
            default:
                Zb.e_2 scope2 = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope2, "$this$factory");
                org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder2, "it");
                return new SearchLocalTracksUseCase((MediaDatabase) scope2.a(null, null, ob.z_2.a(MediaDatabase.class)));
        }
    }
}
