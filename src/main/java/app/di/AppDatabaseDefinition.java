/*
 * Supplies two Koin definition bodies, selected by the id given at construction. Id 0 builds a
 * GetMelreBexUseCase from the MelreBexRepository and MelreBexArchive found in the scope. Any other
 * id builds the Room AppDatabase named "app" for the Android application. Each call to invoke
 * takes the receiving Scope and the ParametersHolder, checks both for null, and returns the new
 * object.
 */
package app.di;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.dranovel.nomadmusix.data.AppDatabase;

import java.util.Arrays;

import app.melrebex.GetMelreBexUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import melrebex.MelreBexArchive;
import melrebex.MelreBexRepository;

public final class AppDatabaseDefinition implements Function2 {
    /**
     * Read on every invoke to pick the branch: 0 picks the use case, and any other value, for
     * example 1, falls to the database branch.
     */
    public final int id;

    public AppDatabaseDefinition(int i) {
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
                return new GetMelreBexUseCase((MelreBexRepository) scope.get(Reflection.getOrCreateKotlinClass(MelreBexRepository.class), null, null), (MelreBexArchive) scope.get(Reflection.getOrCreateKotlinClass(MelreBexArchive.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Migration[] migrations = AppDatabase.MIGRATIONS;
                Application application = ModuleExtKt.androidApplication(scope);
                Intrinsics.checkNotNullParameter(application, "context");
                RoomDatabase.Builder builder = Room.databaseBuilder(application, AppDatabase.class, "app");
                // Arrays.copyOf with length 11 passes exactly eleven slots, so if MIGRATIONS grows
                // past eleven entries, the later ones are not registered unless this length
                // changes too.
                builder.addMigrations(Arrays.copyOf(AppDatabase.MIGRATIONS, 11));
                // When the installed schema version is newer than the one this code declares, Room
                // drops and recreates the database instead of failing to open it.
                builder.fallbackToDestructiveMigrationOnDowngrade();
                return (AppDatabase) builder.build();
        }
    }
}
