/*
 * Turns a Koin scope into a local-media use case chosen by the variant fixed at construction,
 * resolving only the one repository or database that use case takes.
 */
package app.di;

import app.localmedia.GetFavoritesUseCase;
import app.localmedia.GetLocalGenreUseCase;
import app.localmedia.GetLocalRecentAlbumsUseCase;
import app.localmedia.GetLocalRecentUseCase;
import app.localmedia.GetLocalTrackUseCase;
import app.localmedia.GetPlaylistTracksUseCase;
import app.localmedia.GetPlaylistUseCase;
import app.localmedia.GetTrackCountUseCase;
import app.localmedia.LocalMediaUseCase;
import app.mediadatabase.AlbumDataSource;
import app.mediadatabase.AlbumRepository;
import app.mediadatabase.MediaDatabase;
import app.playlist.PlaylistRepository;

/**
 * Factories for the local-media use cases MediaModuleSetup registers that no other definition
 * builds: 0 GetLocalGenreUseCase, 1 GetLocalTrackUseCase, 2 GetLocalRecentUseCase,
 * 3 GetPlaylistUseCase, 4 GetFavoritesUseCase, 5 GetLocalRecentAlbumsUseCase,
 * 6 GetTrackCountUseCase, 7 GetPlaylistTracksUseCase, any other value LocalMediaUseCase.
 */
public final class LocalMediaDefinitions implements nb.p_2 {
    public final int variant;

    public LocalMediaDefinitions(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object scopeObject, Object params) {
        // Unlike EqualizerUseCaseDefinitions, no lookup runs before the switch. Only the selected
        // branch resolves its own dependency, so each call does exactly one lookup.
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                // Each lookup passes two nulls and a KClass, and the result is cast to that same
                // class. Changing one without the other makes the cast throw ClassCastException.
                return new GetLocalGenreUseCase((AlbumRepository) factory.a(null, null, ob.z_2.a(AlbumRepository.class)));
            case 1:
                return new GetLocalTrackUseCase((MediaDatabase) factory.a(null, null, ob.z_2.a(MediaDatabase.class)));
            case 2:
                // Variants 2, 3, 4 and 7 all resolve PlaylistRepository, the key
                // LibraryModuleDefinition binds with kind Singleton.
                return new GetLocalRecentUseCase((PlaylistRepository) factory.a(null, null, ob.z_2.a(PlaylistRepository.class)));
            case 3:
                return new GetPlaylistUseCase((PlaylistRepository) factory.a(null, null, ob.z_2.a(PlaylistRepository.class)));
            case 4:
                return new GetFavoritesUseCase((PlaylistRepository) factory.a(null, null, ob.z_2.a(PlaylistRepository.class)));
            case 5:
                return new GetLocalRecentAlbumsUseCase((AlbumDataSource) factory.a(null, null, ob.z_2.a(AlbumDataSource.class)));
            case 6:
                return new GetTrackCountUseCase((MediaDatabase) factory.a(null, null, ob.z_2.a(MediaDatabase.class)));
            case 7:
                return new GetPlaylistTracksUseCase((PlaylistRepository) factory.a(null, null, ob.z_2.a(PlaylistRepository.class)));
            // Default also covers negative values and values of 8 or more. For example, 8 and -1
            // both give LocalMediaUseCase, which resolves MediaDatabase just as variants 1 and 6
            // do.
            default:
                return new LocalMediaUseCase((MediaDatabase) factory.a(null, null, ob.z_2.a(MediaDatabase.class)));
        }
    }
}
