/*
 * Supplies two Koin definition bodies chosen by id. Id 0 builds a MelreBexArchive from the
 * Application and PlaylistStorage found in the scope. Any other id builds a FavoriteRepositoryImpl
 * from the Android application plus three data objects taken from the scope.
 */
package app.di;

import android.app.Application;

import com.dranovel.nomadmusix.mediadatabase.MediaDatabasePref;

import app.data.dao.FavoriteDao;
import app.mediadatabase.FavoriteRepositoryImpl;
import app.mediadatabase.MediaDatabase;
import app.playlist.PlaylistStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import melrebex.MelreBexArchive;

public final class MediaDatabaseRepositoryDefinition implements Function2 {
    public final int id;

    public MediaDatabaseRepositoryDefinition(int i) {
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
                // Application is looked up here as an ordinary type in the scope, not through
                // androidApplication as in the other branch, so this branch depends on an
                // Application definition being resolvable.
                return new MelreBexArchive((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (PlaylistStorage) scope.get(Reflection.getOrCreateKotlinClass(PlaylistStorage.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Arguments resolve left to right: the application, FavoriteDao, MediaDatabase,
                // then MediaDatabasePref; the first lookup that fails aborts the construction.
                return new FavoriteRepositoryImpl(ModuleExtKt.androidApplication(scope), (FavoriteDao) scope.get(Reflection.getOrCreateKotlinClass(FavoriteDao.class), null, null), (MediaDatabase) scope.get(Reflection.getOrCreateKotlinClass(MediaDatabase.class), null, null), (MediaDatabasePref) scope.get(Reflection.getOrCreateKotlinClass(MediaDatabasePref.class), null, null));
        }
    }
}
