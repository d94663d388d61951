/*
 * Builds an ImportPlaylistUseCase around the UserPlaylistRepository resolved from the scope, a
 * different repository type from the PlaylistRepository used by the other playlist use cases here.
 * A new instance is returned per call, and lookup parameters are unused.
 */
package app.di;

import app.playlist.UserPlaylistRepository;
import app.playlist.usecases.ImportPlaylistUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SessionFactoryDefinition implements Function2 {

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parametersHolder2 = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new ImportPlaylistUseCase((UserPlaylistRepository) scope2.get(Reflection.getOrCreateKotlinClass(UserPlaylistRepository.class), null, null));
    }
}
