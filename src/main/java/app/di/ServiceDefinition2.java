/*
 * Creates one object per call, with variant fixed at construction. Variant 0 builds
 * RecentlyAddedPlaylistRepository from E0.d_2.a applied to the scope, plus MediaDatabase,
 * PlaylistQueries and AppPrefs. Any other variant builds OpenAdManagerImpl around an OpenAdLoader.
 */
package app.di;

import advertising.OpenAdLoader;
import advertising.OpenAdManagerImpl;
import app.data.dao.PlaylistQueries;
import app.mediadatabase.MediaDatabase;
import app.playlist.RecentlyAddedPlaylistRepository;
import app.settings2.AppPrefs;

/**
 * Both branches are labelled single. Variant 0 is bound in LibraryModuleDefinition to
 * RecentlyAddedPlaylistRepository. Any other value builds OpenAdManagerImpl.
 */
public final class ServiceDefinition2 implements nb.p_2 {
    // Selects which of the two definitions this instance builds
    public final int variant;

    public ServiceDefinition2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object argument) {
        // Any value other than 0, including negatives, reaches the OpenAdManagerImpl branch.
        int variant = this.variant;
        Zb.e_2 companion = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
        switch (variant) {
            case 0:
                ob.k_2.e(companion, "$this$single");
                ob.k_2.e(it, "it");
                // E0.d_2.a runs on the wrapped scope first, followed by the three lookups in
                // argument order. Any that throws stops construction.
                return new RecentlyAddedPlaylistRepository(E0.d_2.a(companion), (MediaDatabase) companion.a(null, null, ob.z_2.a(MediaDatabase.class)), (PlaylistQueries) companion.a(null, null, ob.z_2.a(PlaylistQueries.class)), (AppPrefs) companion.a(null, null, ob.z_2.a(AppPrefs.class)));
            default:
                ob.k_2.e(companion, "$this$single");
                ob.k_2.e(it, "it");
                // OpenAdLoader is resolved by its own KClass, so this branch needs a binding for
                // that type reachable from the receiver scope.
                return new OpenAdManagerImpl((OpenAdLoader) companion.a(null, null, ob.z_2.a(OpenAdLoader.class)));
        }
    }
}
