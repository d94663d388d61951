/*
 * Creates a BannerAdPresenter on each call from three scope lookups: AdSettings, PremiumRepository
 * and AdLoader. The lookups run in that order as the constructor arguments are evaluated, and
 * params is only passed to ob.k_2.e.
 */
package app.di;

import app.ads.AdLoader;
import app.ads.AdSettings;
import app.banner.BannerAdPresenter;
import app.premium.PremiumRepository;

public final class SongSyncDefinition implements nb.p_2 {
    @Override
    public final Object p(Object receiver, Object it) {
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) it;
        ob.k_2.e(scope, "$this$factory");
        ob.k_2.e(params, "it");
        return new BannerAdPresenter(
                (AdSettings) scope.a(null, null, ob.z_2.a(AdSettings.class)),
                (PremiumRepository) scope.a(null, null, ob.z_2.a(PremiumRepository.class)),
                (AdLoader) scope.a(null, null, ob.z_2.a(AdLoader.class))
        );
    }
}
