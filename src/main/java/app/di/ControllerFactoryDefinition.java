package app.di;

import app.playlist.PlaylistRepository;
import app.playlist.usecases.PlaylistExportUseCase;

/**
 * Bound in LibraryModuleDefinition to PlaylistExportUseCase with kind Factory. It looks up the same
 * PlaylistRepository key as the import use case.
 */
public final class ControllerFactoryDefinition implements nb.p_2 {
    @Override
    public final Object p(Object receiver, Object argument) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
        ob.k_2.e(factory, "$this$factory");
        ob.k_2.e(it, "it");
        return new PlaylistExportUseCase((PlaylistRepository) factory.a(null, null, ob.z_2.a(PlaylistRepository.class)));
    }
}
