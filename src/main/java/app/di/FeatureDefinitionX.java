/*
 * The variant decides what p builds from the wrapped Koin scope. It is either a PlaylistSyncer
 * combining MediaDatabase, SystemPlaylistRepository and PlaylistRepository, or a
 * SearchLocalGenresUseCase over an AlbumRepository.
 */
package app.di;

import app.localmedia.SearchLocalGenresUseCase;
import app.media.SystemPlaylistRepository;
import app.mediadatabase.MediaDatabase;
import app.mediadatabase.AlbumRepository;
import app.playlist.PlaylistRepository;
import app.playlist.sync.PlaylistSyncer;

/**
 * Variant 0 is a factory for {@link PlaylistSyncer}; any other variant is a factory for
 * {@link SearchLocalGenresUseCase}.
 */
public final class FeatureDefinitionX implements nb.p_2 {
    /**
     * Only 0 builds PlaylistSyncer; any other value, negative included, builds
     * SearchLocalGenresUseCase.
     */
    public final int variant;

    public FeatureDefinitionX(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                // The three dependencies are requested in constructor order, MediaDatabase first.
                // Each result is cast, so an entry of another type throws ClassCastException
                // before the syncer is created.
                return new PlaylistSyncer(
                        (MediaDatabase) factory.a(null, null, ob.z_2.a(MediaDatabase.class)),
                        (SystemPlaylistRepository) factory.a(null, null, ob.z_2.a(SystemPlaylistRepository.class)),
                        (PlaylistRepository) factory.a(null, null, ob.z_2.a(PlaylistRepository.class)));
            default:
                // The genre search is fed an AlbumRepository rather than a genre-specific source;
                // variants such as 1 or -5 reach this branch.
                return new SearchLocalGenresUseCase((AlbumRepository) factory.a(
                        null, null, ob.z_2.a(AlbumRepository.class)));
        }
    }
}
