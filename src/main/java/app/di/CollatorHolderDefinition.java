package app.di;

import app.collation.CollatorHolder;
import app.locale.LocalizedApplication;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single definition of the locale-aware CollatorHolder; the application must be a
 * LocalizedApplication. kind is the id AppModules passes; this definition has one body.
 */
public final class CollatorHolderDefinition implements Function2 {
    public final int kind;

    public CollatorHolderDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope koinScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parametersHolder, "it");
        return new CollatorHolder((LocalizedApplication) ModuleExtKt.androidApplication(koinScope));
    }
}
