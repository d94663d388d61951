/*
 * Koin factory body for PurgeCacheUseCase: each call checks that the scope and parameters are
 * non-null, then returns a new instance that needs no dependencies.
 */
package app.di;

import app.cache.PurgeCacheUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Factory definition of PurgeCacheUseCase. */
public final class PurgeCacheUseCaseDefinition implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parametersHolder, "it");
        // Nothing is cached here, so every request gets a separate object.
        return new PurgeCacheUseCase();
    }
}
