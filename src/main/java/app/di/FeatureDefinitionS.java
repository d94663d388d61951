/*
 * Depending on its variant, p builds a PlaybackBridgeHolder from a PlaybackController or a
 * PlaylistCreateUseCase from a PlaylistRepository. The single dependency is taken from the wrapped
 * Koin scope by class and cast.
 */
package app.di;

import app.playback.flows.PlaybackBridgeHolder;
import app.playback.PlaybackController;
import app.playlist.PlaylistRepository;
import app.playlist.usecases.PlaylistCreateUseCase;

/**
 * Variant 0 is a factory for {@link PlaybackBridgeHolder}; any other variant is a factory
 * for {@link PlaylistCreateUseCase}.
 */
public final class FeatureDefinitionS implements nb.p_2 {
    /**
     * Only 0 yields PlaybackBridgeHolder; any other value, negative included, yields
     * PlaylistCreateUseCase.
     */
    public final int variant;

    public FeatureDefinitionS(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                return new PlaybackBridgeHolder((PlaybackController) factory.a(
                        null, null, ob.z_2.a(PlaybackController.class)));
            default:
                return new PlaylistCreateUseCase((PlaylistRepository) factory.a(
                        null, null, ob.z_2.a(PlaylistRepository.class)));
        }
    }
}
