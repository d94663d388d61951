/*
 * Turns the scope Koin passes in into a UsageStatsPref by way of ContextHolder, reading no lookup
 * parameters. Each call constructs a new object, so any sharing comes only from the singleton
 * registration in AppModules.
 */
package app.di;

import app.context.ContextHolder;
import com.dranovel.nomadmusix.usagestats.UsageStatsPref;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single definition that builds UsageStatsPref from ContextHolder.resolveContext(scope).
 * AppModules registers it under the UsageStatsStore class.
 */
public final class UsageStatsSingleDefinition implements Function2 {

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parametersHolder2 = (ParametersHolder) parametersHolder;
        // The null checks run before the context is resolved, so a null scope never reaches
        // ContextHolder.
        Intrinsics.checkNotNullParameter(scope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new UsageStatsPref(ContextHolder.resolveContext(scope2));
    }
}
