/*
 * Binds the Room-style database class and every type imported from app.data.dao inside a Koin
 * module block, all under one shared kind and qualifier. Each block follows the same steps: it
 * builds a definition object and takes the key class. It then passes an Sb.a_2 and a key from
 * L5.a_2.b, both made from that class, to B.h_2.c with false, and adds the returned object to
 * module.b when module.a was set. No block reads another block's locals, so blocks can be
 * reordered if each keeps its definition and class together.
 */
package app.di;

import app.data.dao.FavoriteDao;
import app.data.dao.PlayingQueueDao;
import app.data.dao.PlaylistDao;
import app.data.dao.PlaylistItemDao;
import app.data.dao.PlaylistQueries;
import app.data.dao.SearchHistoryDao;
import app.data.dao.TrackDao;
import app.data.dao.TrackHistoryDao;
import app.data.dao.TrackPlayCountDao;
import com.dranovel.nomadmusix.data.AppDatabase;

import java.util.HashSet;

/**
 * Registers the database and eight DAO types, all as Singleton with the shared qualifier Yb.b_2.e,
 * each keyed by its class.
 */
public final class DatabaseModuleDefinition implements nb.l_2 {
    /**
     * Casts the receiver to a Koin Module, so any other receiver fails with a ClassCastException
     * before anything is registered. The blocks then run top to bottom.
     */
    @Override
    public final Object a(Object receiver) {
        Vb.a_2 module = new Vb.a_2((org.koin.core.module.Module) receiver);
        ob.k_2.e(module, "$this$module");

        // Database
        AppDatabaseDefinition appDatabaseDefinition = new AppDatabaseDefinition(1);
        // kind and qualifier are set once and reused by all nine registrations, so changing either
        // here changes every entry below.
        Sb.c_2 kind = Sb.c_2.Singleton;
        // The same clazz value goes into both the Sb.a_2 and the L5.a_2.b key. If two different
        // classes were used, the definition would be filed under a key that does not name its own
        // type.
        kotlin.reflect.KClass clazz = ob.z_2.a(AppDatabase.class);
        Xb.b_2 qualifier = Yb.b_2.e;
        // Every B.h_2.c call in this method passes false as its last argument. Changing it in one
        // block only makes that entry differ from the rest.
        Tb.e_2 appDatabaseDefinitionObj = B.h_2.c(
                new Sb.a_2<>(qualifier, clazz, appDatabaseDefinition, kind),
                module,
                L5.a_2.b(clazz, null, qualifier),
                false
        );
        // module.a is read once, so all nine entries get the same eager treatment. Because the set
        // is a HashSet, adding an entry twice keeps one copy.
        Vb.a_2.EagerInstances eagerInstances = module.b;
        boolean createdAtStart = module.a;
        if (createdAtStart) {
            eagerInstances.add(appDatabaseDefinitionObj);
        }

        // DAOs
        MediaLibraryDefinition favoriteDaoDefinition = new MediaLibraryDefinition(1);
        // Every block from here on repeats the database block with its own definition and class.
        // Only kind, qualifier, createdAtStart and eagerInstances are shared.
        kotlin.reflect.KClass favoriteDaoClazz = ob.z_2.a(FavoriteDao.class);
        Tb.e_2 favoriteDaoDefinitionObj = B.h_2.c(
                new Sb.a_2<>(qualifier, favoriteDaoClazz, favoriteDaoDefinition, kind),
                module,
                L5.a_2.b(favoriteDaoClazz, null, qualifier),
                false
        );
        if (createdAtStart) {
            eagerInstances.add(favoriteDaoDefinitionObj);
        }

        // The definition class names do not follow the DAO names: DatabaseXDaoDefinition serves
        // PlayingQueueDao. Only the class literal on the next line decides the key.
        DatabaseXDaoDefinition playingQueueDaoDefinition = new DatabaseXDaoDefinition(1);
        kotlin.reflect.KClass playingQueueDaoClazz = ob.z_2.a(PlayingQueueDao.class);
        Tb.e_2 playingQueueDaoDefinitionObj = B.h_2.c(
                new Sb.a_2<>(qualifier, playingQueueDaoClazz, playingQueueDaoDefinition, kind),
                module,
                L5.a_2.b(playingQueueDaoClazz, null, qualifier),
                false
        );
        if (createdAtStart) {
            eagerInstances.add(playingQueueDaoDefinitionObj);
        }

        DatabaseDaoDefinition playlistDaoDefinition = new DatabaseDaoDefinition(1);
        kotlin.reflect.KClass playlistDaoClazz = ob.z_2.a(PlaylistDao.class);
        Tb.e_2 playlistDaoDefinitionObj = B.h_2.c(
                new Sb.a_2<>(qualifier, playlistDaoClazz, playlistDaoDefinition, kind),
                module,
                L5.a_2.b(playlistDaoClazz, null, qualifier),
                false
        );
        if (createdAtStart) {
            eagerInstances.add(playlistDaoDefinitionObj);
        }

        // DatabaseSingleDefinition is the only definition here built with no constructor argument.
        // Every other definition in this method is built with 1.
        DatabaseSingleDefinition playlistItemDaoDefinition = new DatabaseSingleDefinition();
        kotlin.reflect.KClass playlistItemDaoClazz = ob.z_2.a(PlaylistItemDao.class);
        Tb.e_2 playlistItemDaoDefinitionObj = B.h_2.c(
                new Sb.a_2<>(qualifier, playlistItemDaoClazz, playlistItemDaoDefinition, kind),
                module,
                L5.a_2.b(playlistItemDaoClazz, null, qualifier),
                false
        );
        if (createdAtStart) {
            eagerInstances.add(playlistItemDaoDefinitionObj);
        }

        // PlaybackStateHolderDefinition is stored under SearchHistoryDao, so keep each definition
        // and its key class together when moving entries.
        PlaybackStateHolderDefinition searchHistoryDaoDefinition = new PlaybackStateHolderDefinition(1);
        kotlin.reflect.KClass searchHistoryDaoClazz = ob.z_2.a(SearchHistoryDao.class);
        Tb.e_2 searchHistoryDaoDefinitionObj = B.h_2.c(
                new Sb.a_2<>(qualifier, searchHistoryDaoClazz, searchHistoryDaoDefinition, kind),
                module,
                L5.a_2.b(searchHistoryDaoClazz, null, qualifier),
                false
        );
        if (createdAtStart) {
            eagerInstances.add(searchHistoryDaoDefinitionObj);
        }

        SettingsRepositoryDefinition trackDaoDefinition = new SettingsRepositoryDefinition(1);
        kotlin.reflect.KClass trackDaoClazz = ob.z_2.a(TrackDao.class);
        Tb.e_2 trackDaoDefinitionObj = B.h_2.c(
                new Sb.a_2<>(qualifier, trackDaoClazz, trackDaoDefinition, kind),
                module,
                L5.a_2.b(trackDaoClazz, null, qualifier),
                false
        );
        if (createdAtStart) {
            eagerInstances.add(trackDaoDefinitionObj);
        }
        // PlaylistDaoDefinition is keyed by TrackHistoryDao, while the PlaylistDao key above uses
        // DatabaseDaoDefinition. Move each definition only together with its own class literal.
        PlaylistDaoDefinition trackHistoryDaoDefinition = new PlaylistDaoDefinition(1);
        kotlin.reflect.KClass trackHistoryDaoClazz = ob.z_2.a(TrackHistoryDao.class);
        Tb.e_2 trackHistoryDaoDefinitionObj = B.h_2.c(
                new Sb.a_2<>(qualifier, trackHistoryDaoClazz, trackHistoryDaoDefinition, kind),
                module,
                L5.a_2.b(trackHistoryDaoClazz, null, qualifier),
                false
        );
        if (createdAtStart) {
            eagerInstances.add(trackHistoryDaoDefinitionObj);
        }
        DatabaseYDaoDefinition trackPlayCountDaoDefinition = new DatabaseYDaoDefinition(1);
        kotlin.reflect.KClass trackPlayCountDaoClazz = ob.z_2.a(TrackPlayCountDao.class);
        Tb.e_2 trackPlayCountDaoDefinitionObj = B.h_2.c(
                new Sb.a_2<>(qualifier, trackPlayCountDaoClazz, trackPlayCountDaoDefinition, kind),
                module,
                L5.a_2.b(trackPlayCountDaoClazz, null, qualifier),
                false
        );
        if (createdAtStart) {
            eagerInstances.add(trackPlayCountDaoDefinitionObj);
        }
        // PlaylistQueries sits in app.data.dao with the DAO types and is registered the same way,
        // as the final entry before the return.
        DatabaseUDaoDefinition playlistQueriesDefinition = new DatabaseUDaoDefinition(1);
        kotlin.reflect.KClass playlistQueriesClazz = ob.z_2.a(PlaylistQueries.class);
        Tb.e_2 playlistQueriesDefinitionObj = B.h_2.c(
                new Sb.a_2<>(qualifier, playlistQueriesClazz, playlistQueriesDefinition, kind),
                module,
                L5.a_2.b(playlistQueriesClazz, null, qualifier),
                false
        );
        if (createdAtStart) {
            eagerInstances.add(playlistQueriesDefinitionObj);
        }

        // Returns the same value as the other module builders.
        return Za.s_2.a;
    }
}
