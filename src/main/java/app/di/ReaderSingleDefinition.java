/*
 * Produces a FolderRepository built on the MediaDatabase from the given scope. Each invoke
 * constructs a new repository, and whether one is shared depends on how the definition is
 * registered. Lookup parameters are not read.
 */
package app.di;

import app.mediadatabase.FolderRepository;
import app.mediadatabase.MediaDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReaderSingleDefinition implements Function2 {

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parametersHolder2 = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new FolderRepository((MediaDatabase) scope2.get(Reflection.getOrCreateKotlinClass(MediaDatabase.class), null, null));
    }
}
