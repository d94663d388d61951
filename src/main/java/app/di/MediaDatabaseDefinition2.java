/*
 * Creates a UserPlaylistRepository by fetching two DAOs, MediaDatabase, MediaDatabasePref and
 * PlaylistStorage from the receiving scope, each keyed by its KClass.
 */
package app.di;

import app.data.dao.PlaylistDao;
import app.data.dao.PlaylistItemDao;
import app.mediadatabase.MediaDatabase;
import app.playlist.PlaylistStorage;
import app.playlist.UserPlaylistRepository;
import com.dranovel.nomadmusix.mediadatabase.MediaDatabasePref;

/**
 * LibraryModuleDefinition binds this as the Singleton for UserPlaylistRepository. PlaylistStorage, one of
 * its five lookups, is registered just before it in that module.
 */
public final class MediaDatabaseDefinition2 implements nb.p_2 {
    @Override
    public final Object p(Object receiver, Object argument) {
        Zb.e_2 single = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
        // Only the "$this$single" label is used here. The parameter holder goes to ob.k_2.e, but
        // none of its values reach the constructor.
        ob.k_2.e(single, "$this$single");
        ob.k_2.e(it, "it");
        // Lookups follow constructor order, so PlaylistDao is fetched first and PlaylistStorage
        // last. An exception from any of the five stops construction.
        return new UserPlaylistRepository((PlaylistDao) single.a(null, null, ob.z_2.a(PlaylistDao.class)), (PlaylistItemDao) single.a(null, null, ob.z_2.a(PlaylistItemDao.class)), (MediaDatabase) single.a(null, null, ob.z_2.a(MediaDatabase.class)), (MediaDatabasePref) single.a(null, null, ob.z_2.a(MediaDatabasePref.class)), (PlaylistStorage) single.a(null, null, ob.z_2.a(PlaylistStorage.class)));
    }
}
