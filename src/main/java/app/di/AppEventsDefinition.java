package app.di;

import app.events.AppEvents;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single definition of AppEvents. kind is the id AppModules passes; this definition has one body.
 */
public final class AppEventsDefinition implements Function2 {
    public final int kind;

    public AppEventsDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Intrinsics.checkNotNullParameter((Scope) scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parametersHolder, "it");
        return new AppEvents();
    }
}
