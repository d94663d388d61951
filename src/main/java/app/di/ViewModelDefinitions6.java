/*
 * Each call resolves constructor inputs through a Zb.e_2 made from the Koin Scope in obj and
 * returns a new instance. obj2 is cast to ParametersHolder but goes no further than ob.k_2.e.
 */
package app.di;

import advertising.AdEligibility;
import badgesettings.BadgeSettingsUseCase;
import app.dialogs.PremiumPurchaseOpener;
import app.localmedia.GetTrackItemsUseCase;
import app.mediadatabase.MediaDatabase;
import premium.PremiumUseCase;

/**
 * Variant 0 builds BadgeSettingsUseCase, and any other value builds GetTrackItemsUseCase from
 * MediaDatabase. Both use "$this$factory".
 */
public final class ViewModelDefinitions6 implements nb.p_2 {

    public final int variant;

    public ViewModelDefinitions6(int i) {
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
                // The three lookups run left to right in argument order: PremiumPurchaseOpener,
                // PremiumUseCase, then AdEligibility. A failure in one skips those after it.
                return new BadgeSettingsUseCase((PremiumPurchaseOpener) scope.a(null, null, ob.z_2.a(PremiumPurchaseOpener.class)), (PremiumUseCase) scope.a(null, null, ob.z_2.a(PremiumUseCase.class)), (AdEligibility) scope.a(null, null, ob.z_2.a(AdEligibility.class)));
            default:
                Zb.e_2 scope2 = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope2, "$this$factory");
                org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder2, "it");
                // MediaDatabase is the sole input here, the same type that TagUpdater,
                // LyricsWriter and SearchLocalTracksUseCase resolve in the other definition
                // classes.
                return new GetTrackItemsUseCase((MediaDatabase) scope2.a(null, null, ob.z_2.a(MediaDatabase.class)));
        }
    }
}
