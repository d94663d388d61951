/*
 * Picks between a playlist search use case and an advertising manager by the variant fixed at
 * construction, drawing every dependency from the Koin scope wrapped in Zb.e_2.
 */
package app.di;

import app.preferences.AppPreferences;
import advertising.AdvertisingManager;
import app.playlist.PlaylistRepository;
import app.playlist.usecases.PlaylistSearchUseCase;
import premium.PremiumPurchasedUseCase;

/**
 * Variant 0 builds PlaylistSearchUseCase. Any other value builds AdvertisingManager, in the branch
 * labelled "$this$single".
 */
public final class StatsDefinition implements nb.p_2 {
    public final int variant;

    public StatsDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object it) {
        int i = this.variant;
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) it;
        // Variant 0 needs only PlaylistRepository. The default branch needs AppPreferences and
        // PremiumPurchasedUseCase as well as E0.d_2.a(scope).
        switch (i) {
            case 0:
                ob.k_2.e(scope, "$this$factory");
                ob.k_2.e(params, "it");
                return new PlaylistSearchUseCase((PlaylistRepository) scope.a(null, null, ob.z_2.a(PlaylistRepository.class)));
            default:
                ob.k_2.e(scope, "$this$single");
                ob.k_2.e(params, "it");
                // Arguments are evaluated left to right, so E0.d_2.a(scope) runs before either
                // lookup.
                return new AdvertisingManager(E0.d_2.a(scope), (AppPreferences) scope.a(null, null, ob.z_2.a(AppPreferences.class)), (PremiumPurchasedUseCase) scope.a(null, null, ob.z_2.a(PremiumPurchasedUseCase.class)));
        }
    }
}
