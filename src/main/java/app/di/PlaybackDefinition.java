/*
 * Builds one of two objects, chosen by the variant fixed at construction: one with no
 * dependencies, or a use case fed from the scope.
 */
package app.di;

import app.buffer.ChannelHolder;
import app.localmedia.GetLocalArtistUseCase;
import app.mediadatabase.MediaRepository;

/**
 * Variant 0 builds ChannelHolder with no dependencies. Any other value builds GetLocalArtistUseCase
 * from MediaRepository.
 */
public final class PlaybackDefinition implements nb.p_2 {
    public final int variant;

    public PlaybackDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object it) {
        int i = this.variant;
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) it;
        switch (i) {
            case 0:
                ob.k_2.e(scope, "$this$single");
                ob.k_2.e(params, "it");
                // This branch reads nothing from scope.
                return new ChannelHolder();
            default:
                ob.k_2.e(scope, "$this$factory");
                ob.k_2.e(params, "it");
                // The dependency is requested under ArtistDataSource, so an entry of that class
                // must be resolvable whenever this branch runs.
                return new GetLocalArtistUseCase((app.mediadatabase.ArtistDataSource) scope.a(null, null, ob.z_2.a(app.mediadatabase.ArtistDataSource.class)));
        }
    }
}
