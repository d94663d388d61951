/*
 * Supplies two Koin definition bodies chosen by id. Id 0 wraps the scope's FlagStore in a new
 * FlagCache, and any other id builds a MigrationPrefImpl from the Android application.
 */
package app.di;

import com.dranovel.nomadmusix.migrations.MigrationPrefImpl;

import app.featureflags.FlagCache;
import app.featureflags.FlagStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MigrationPrefDefinition implements Function2 {
    public final int id;

    public MigrationPrefDefinition(int i) {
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
                // FlagCache receives the FlagStore resolved from the scope; if no FlagStore
                // definition is loaded, the lookup throws and no cache is created.
                return new FlagCache((FlagStore) scope.get(Reflection.getOrCreateKotlinClass(FlagStore.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // androidApplication requires the Android context to have been set when Koin
                // started.
                return new MigrationPrefImpl(ModuleExtKt.androidApplication(scope));
        }
    }
}
