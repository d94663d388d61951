package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import session.SessionTracker;

/**
 * Single definition of the app session's store, SessionTracker. kind is the id AppModules passes;
 * this definition has one body.
 */
public final class SessionStoreDefinition implements Function2 {
    public final int kind;

    public SessionStoreDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Intrinsics.checkNotNullParameter((Scope) scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parametersHolder, "it");
        return new SessionTracker();
    }
}
