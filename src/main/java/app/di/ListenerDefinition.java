/*
 * Builds one of two objects, chosen by the variant fixed at construction, and fetches any
 * dependency through the Koin scope wrapped in Zb.e_2.
 */
package app.di;

import advertising.AdConfigImpl;
import app.playlist.PlaylistRepository;
import app.playlist.usecases.PlaylistCountUseCase;

/**
 * Variant 0 builds PlaylistCountUseCase. Any other value builds AdConfigImpl, which takes no
 * dependencies.
 */
public final class ListenerDefinition implements nb.p_2 {
    /**
     * The field is final, so one instance always takes the same branch.
     */
    public final int variant;

    public ListenerDefinition(int variant) {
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
                // PlaylistRepository is looked up again on every invocation, before the use case
                // is built.
                return new PlaylistCountUseCase((PlaylistRepository) scope.a(null, null, ob.z_2.a(PlaylistRepository.class)));
            default:
                ob.k_2.e(scope, "$this$single");
                ob.k_2.e(params, "it");
                // This branch reads nothing from scope or params.
                return new AdConfigImpl();
        }
    }
}
