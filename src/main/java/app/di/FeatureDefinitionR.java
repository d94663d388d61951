/*
 * Depending on its variant, p returns a new PlayShuffleUseCase wrapping a PlaybackController, or a
 * new PlaylistSortUseCase wrapping a PlaylistRepository. The dependency comes from the wrapped
 * Koin scope, keyed by its class.
 */
package app.di;

import app.playback.flows.PlayShuffleUseCase;
import app.playback.PlaybackController;
import app.playlist.PlaylistRepository;
import app.playlist.usecases.PlaylistSortUseCase;

/**
 * Variant 0 is a factory for {@link PlayShuffleUseCase}; any other variant is a factory for
 * {@link PlaylistSortUseCase}.
 */
public final class FeatureDefinitionR implements nb.p_2 {
    /**
     * Only 0 yields PlayShuffleUseCase; any other value, such as 1 or -1, yields
     * PlaylistSortUseCase.
     */
    public final int variant;

    public FeatureDefinitionR(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                return new PlayShuffleUseCase((PlaybackController) factory.a(
                        null, null, ob.z_2.a(PlaybackController.class)));
            default:
                return new PlaylistSortUseCase((PlaylistRepository) factory.a(
                        null, null, ob.z_2.a(PlaylistRepository.class)));
        }
    }
}
