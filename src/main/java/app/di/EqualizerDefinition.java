/*
 * The variant given at construction decides what p builds: a PlayNextUseCase around a
 * PlaybackController, or a PlaylistMoveTrackUseCase around a PlaylistRepository. The dependency is
 * taken from the wrapped Koin scope by class.
 */
package app.di;

import app.playback.flows.PlayNextUseCase;
import app.playback.PlaybackController;
import app.playlist.PlaylistRepository;
import app.playlist.usecases.PlaylistMoveTrackUseCase;

/**
 * Variant 0 is a factory for {@link PlayNextUseCase}; any other variant is a factory for
 * {@link PlaylistMoveTrackUseCase}.
 */
public final class EqualizerDefinition implements nb.p_2 {
    /**
     * Only 0 yields PlayNextUseCase; every other int, such as 1 or -2, yields
     * PlaylistMoveTrackUseCase.
     */
    public final int variant;

    public EqualizerDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                return new PlayNextUseCase((PlaybackController) factory.a(
                        null, null, ob.z_2.a(PlaybackController.class)));
            default:
                return new PlaylistMoveTrackUseCase((PlaylistRepository) factory.a(
                        null, null, ob.z_2.a(PlaylistRepository.class)));
        }
    }
}
