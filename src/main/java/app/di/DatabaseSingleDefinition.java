/*
 * Resolves AppDatabase from the given scope and returns its playlistItemDao, so what this builder
 * provides is the DAO, not the database itself; AppDatabase must already be resolvable in that
 * scope.
 */
package app.di;

import com.dranovel.nomadmusix.data.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DatabaseSingleDefinition implements Function2 {

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parametersHolder2 = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return ((AppDatabase) scope2.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).playlistItemDao();
    }
}
