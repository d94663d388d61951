/*
 * Supplies two Koin definition bodies chosen by id. Id 0 builds a MelreBexRestorer from five
 * dependencies resolved in the scope, and any other id asks the scope's AppDatabase for its
 * favoriteDao. The DAO branch therefore requires the AppDatabase definition to be resolvable, and
 * each request of this body repeats that lookup and the favoriteDao call.
 */
package app.di;

import android.app.Application;

import com.dranovel.nomadmusix.data.AppDatabase;

import app.mediadatabase.MediaDatabase;
import app.playlist.UserPlaylistRepository;
import app.melrebex.MelreBexRestorer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import melrebex.MelreBexArchive;
import melrebex.MelreBexRepository;

public final class MediaLibraryDefinition implements Function2 {
    /**
     * Selects the branch on each invoke: 0 returns the restorer, while 1 or any other value
     * returns the DAO.
     */
    public final int id;

    public MediaLibraryDefinition(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        int i = this.id;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Five arguments in constructor order: Application, UserPlaylistRepository,
                // MelreBexRepository, MediaDatabase, MelreBexArchive. They are
                // evaluated left to right, so a failure on an earlier one skips the rest.
                return new MelreBexRestorer((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (UserPlaylistRepository) scope.get(Reflection.getOrCreateKotlinClass(UserPlaylistRepository.class), null, null), (MelreBexRepository) scope.get(Reflection.getOrCreateKotlinClass(MelreBexRepository.class), null, null), (MediaDatabase) scope.get(Reflection.getOrCreateKotlinClass(MediaDatabase.class), null, null), (MelreBexArchive) scope.get(Reflection.getOrCreateKotlinClass(MelreBexArchive.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // No DAO object is built here; the result is whatever AppDatabase.favoriteDao
                // returns, and the database itself comes from its own definition.
                return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).favoriteDao();
        }
    }
}
