package app.di;

import app.localmedia.GetLocalPlaylistUseCase;
import app.mediadatabase.FolderRepository;
import app.widget.WidgetStyleStore;

/**
 * Variant 0 builds a WidgetStyleStore from E0.d_2.a on the receiver, with no class lookup. Any
 * other value builds a GetLocalPlaylistUseCase from PlaylistRepository.
 */
public final class RepositoryDefinition implements nb.p_2 {
    // Selects which of the two definitions this instance builds
    public final int variant;

    public RepositoryDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object argument) {
        int variant = this.variant;
        Zb.e_2 companion = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
        switch (variant) {
            case 0:
                ob.k_2.e(companion, "$this$single");
                ob.k_2.e(it, "it");
                return new WidgetStyleStore(E0.d_2.a(companion));
            default:
                ob.k_2.e(companion, "$this$factory");
                ob.k_2.e(it, "it");
                return new GetLocalPlaylistUseCase((app.playlist.PlaylistRepository) companion.a(null, null, ob.z_2.a(app.playlist.PlaylistRepository.class)));
        }
    }
}
