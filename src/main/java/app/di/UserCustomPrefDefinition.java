/*
 * Supplies two Koin definition bodies chosen by id. Id 0 builds a SharedPrefsFlagStore from the
 * scope's Context, and any other id builds a UserCustomPrefImpl from the Android application.
 */
package app.di;

import android.content.Context;

import com.dranovel.nomadmusix.prefs.UserCustomPrefImpl;

import app.featureflags.SharedPrefsFlagStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UserCustomPrefDefinition implements Function2 {
    public final int id;

    public UserCustomPrefDefinition(int i) {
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
                // Context comes from a lookup by type in the scope; if no Context definition is
                // loaded, the lookup throws.
                return new SharedPrefsFlagStore((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The application here comes from androidApplication, which fails if no Android
                // context was set when Koin started.
                return new UserCustomPrefImpl(ModuleExtKt.androidApplication(scope));
        }
    }
}
