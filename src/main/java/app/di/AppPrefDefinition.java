/*
 * Provides two Koin definition bodies chosen by id. Id 0 wraps the scope's PremiumUpgradeManager
 * in a new PremiumManagerRef, and any other id builds an AppPrefImpl from the Android application
 * held by the Koin context.
 */
package app.di;

import com.dranovel.nomadmusix.prefs.AppPrefImpl;

import app.purchasing.PremiumUpgradeManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import premium.PremiumManagerRef;

public final class AppPrefDefinition implements Function2 {
    public final int id;

    public AppPrefDefinition(int i) {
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
                // Resolving PremiumUpgradeManager throws if the scope has no definition for that
                // type, so this branch depends on that definition being loaded.
                return new PremiumManagerRef((PremiumUpgradeManager) scope.get(Reflection.getOrCreateKotlinClass(PremiumUpgradeManager.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // androidApplication fails unless an Android context was registered when Koin
                // started.
                return new AppPrefImpl(ModuleExtKt.androidApplication(scope));
        }
    }
}
