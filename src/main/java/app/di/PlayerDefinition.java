/*
 * Chooses, by the variant set at construction, between a playlist cover use case built from
 * UserPlaylistRepository and an AdLoader built from four inputs taken through the scope.
 */
package app.di;

import advertising.AdConfig;
import app.ads.AdCache;
import app.ads.AdLoader;
import app.core.AppEnvironment;
import app.playlist.UserPlaylistRepository;
import app.playlist.usecases.PlaylistCoverUseCase;

public final class PlayerDefinition implements nb.p_2 {
    public final int variant;

    public PlayerDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object it) {
        int i = this.variant;
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) it;
        switch (i) {
            case 0:
                ob.k_2.e(scope, "$this$factory");
                ob.k_2.e(params, "it");
                // Only variant 0 reaches this branch; every other int, negative values included,
                // builds AdLoader.
                return new PlaylistCoverUseCase((UserPlaylistRepository) scope.a(null, null, ob.z_2.a(UserPlaylistRepository.class)));
            default:
                ob.k_2.e(scope, "$this$single");
                ob.k_2.e(params, "it");
                // Java evaluates the arguments left to right: E0.d_2.a first, then AdCache,
                // AppEnvironment and AdConfig. If the AdCache lookup throws, the later two are
                // never requested.
                return new AdLoader(E0.d_2.a(scope), (AdCache) scope.a(null, null, ob.z_2.a(AdCache.class)), (AppEnvironment) scope.a(null, null, ob.z_2.a(AppEnvironment.class)), (AdConfig) scope.a(null, null, ob.z_2.a(AdConfig.class)));
        }
    }
}
