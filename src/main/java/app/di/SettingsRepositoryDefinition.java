/*
 * Supplies two Koin definition bodies chosen by id. Id 0 builds a PlaybackBridge from the Android
 * application, and any other id returns the trackDao of the scope's AppDatabase.
 */
package app.di;

import com.dranovel.nomadmusix.data.AppDatabase;

import app.playback.PlaybackBridge;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingsRepositoryDefinition implements Function2 {
    public final int id;

    public SettingsRepositoryDefinition(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        int i = this.id;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // androidApplication fails unless an Android context was set when Koin started.
                return new PlaybackBridge(ModuleExtKt.androidApplication(scope));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The DAO comes from AppDatabase.trackDao, so this branch needs the AppDatabase
                // definition to resolve.
                return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).trackDao();
        }
    }
}
