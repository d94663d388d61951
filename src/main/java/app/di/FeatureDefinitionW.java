/*
 * The variant decides what p builds from the wrapped Koin scope: a PlaylistImporter that needs
 * both a MediaDatabase and a PlaylistRepository, or a GetTrackUseCase that needs only the
 * MediaDatabase.
 */
package app.di;

import app.localmedia.GetTrackUseCase;
import app.mediadatabase.MediaDatabase;
import app.playlist.PlaylistRepository;
import app.playlist.sync.PlaylistImporter;

/**
 * Variant 0 is a factory for {@link PlaylistImporter}; any other variant is a factory for
 * {@link GetTrackUseCase}.
 */
public final class FeatureDefinitionW implements nb.p_2 {
    /**
     * Only 0 yields PlaylistImporter; any other value yields GetTrackUseCase.
     */
    public final int variant;

    public FeatureDefinitionW(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                // MediaDatabase is requested before PlaylistRepository, matching the constructor's
                // parameter order.
                return new PlaylistImporter(
                        (MediaDatabase) factory.a(null, null, ob.z_2.a(MediaDatabase.class)),
                        (PlaylistRepository) factory.a(null, null, ob.z_2.a(PlaylistRepository.class)));
            default:
                return new GetTrackUseCase((MediaDatabase) factory.a(
                        null, null, ob.z_2.a(MediaDatabase.class)));
        }
    }
}
