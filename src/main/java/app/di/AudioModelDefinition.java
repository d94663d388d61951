/*
 * Single Koin definition body with no id: each invoke null-checks the scope and the parameters,
 * then returns a new PremiumStateImpl built around the scope's PremiumUpgradeManager.
 */
package app.di;

import app.purchasing.PremiumUpgradeManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import premium.PremiumStateImpl;

public final class AudioModelDefinition implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // The parameters are only null-checked; no value from them reaches the constructor.
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        return new PremiumStateImpl((PremiumUpgradeManager) scope.get(Reflection.getOrCreateKotlinClass(PremiumUpgradeManager.class), null, null));
    }
}
