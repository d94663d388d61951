/*
 * Constructs one object per call, with the branch chosen by variant. Variant 0 builds
 * PlaylistImportUseCase from PlaylistRepository. Any other variant builds OpenAdLoader from
 * E0.d_2.a applied to the wrapped scope, plus AdvertisingManager.
 */
package app.di;

import advertising.AdvertisingManager;
import advertising.OpenAdLoader;
import app.playlist.PlaylistRepository;
import app.playlist.usecases.PlaylistImportUseCase;

/**
 * Two unrelated bindings share this class. LibraryModuleDefinition passes 0 to bind PlaylistImportUseCase
 * with kind Factory.
 */
public final class PlaybackControllerDefinition implements nb.p_2 {
    // Selects which of the two definitions this instance builds
    public final int variant;

    public PlaybackControllerDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object argument) {
        // A value of 0 takes the factory-labelled branch. Every other value, including negatives,
        // takes the single-labelled one.
        int variant = this.variant;
        Zb.e_2 companion = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
        switch (variant) {
            case 0:
                ob.k_2.e(companion, "$this$factory");
                ob.k_2.e(it, "it");
                return new PlaylistImportUseCase((PlaylistRepository) companion.a(null, null, ob.z_2.a(PlaylistRepository.class)));
            default:
                // This branch passes the "$this$single" label, while branch 0 passes
                // "$this$factory".
                ob.k_2.e(companion, "$this$single");
                ob.k_2.e(it, "it");
                // E0.d_2.a runs on the wrapped scope before AdvertisingManager is looked up,
                // because constructor arguments are evaluated left to right.
                return new OpenAdLoader(E0.d_2.a(companion), (AdvertisingManager) companion.a(null, null, ob.z_2.a(AdvertisingManager.class)));
        }
    }
}
