/*
 * Returns a new PlaylistRenameUseCase each time Koin invokes it, with its PlaylistRepository
 * resolved from the supplied scope. Lookup parameters are null-checked and otherwise ignored, and
 * the call fails if no PlaylistRepository is defined.
 */
package app.di;

import app.playlist.PlaylistRepository;
import app.playlist.usecases.PlaylistRenameUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceFactoryDefinition implements Function2 {

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parametersHolder2 = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new PlaylistRenameUseCase((PlaylistRepository) scope2.get(Reflection.getOrCreateKotlinClass(PlaylistRepository.class), null, null));
    }
}
