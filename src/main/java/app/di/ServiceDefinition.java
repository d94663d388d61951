/*
 * Builds one of two use cases, chosen by the variant kept from construction, each from two objects
 * looked up in the Koin scope. MediaDatabase is needed by both branches.
 */
package app.di;

import app.library.LibraryPrefsUseCase;
import app.mediadatabase.MediaDatabase;
import app.playlist.PlaylistRepository;
import app.playlist.usecases.PlaylistFlowBuilderUseCase;
import app.settings2.AppPrefs;

public final class ServiceDefinition implements nb.p_2 {
    public final int variant;

    public ServiceDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object it) {
        int i = this.variant;
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) it;
        switch (i) {
            case 0:
                {
                    ob.k_2.e(scope, "$this$factory");
                    ob.k_2.e(params, "it");
                    // PlaylistRepository is looked up before MediaDatabase, but the constructor
                    // takes them in the opposite order, so keep that argument order when editing.
                    PlaylistRepository playlistRepository = (PlaylistRepository) scope.a(null, null, ob.z_2.a(PlaylistRepository.class));
                    MediaDatabase mediaDatabase = (MediaDatabase) scope.a(null, null, ob.z_2.a(MediaDatabase.class));
                    return new PlaylistFlowBuilderUseCase(mediaDatabase, playlistRepository);
                }
            default:
                {
                    ob.k_2.e(scope, "$this$factory");
                    ob.k_2.e(params, "it");
                    // AppPrefs is fetched first and MediaDatabase second, matching the
                    // constructor's order. The braces let each branch declare its own
                    // mediaDatabase local.
                    AppPrefs appPrefs = (AppPrefs) scope.a(null, null, ob.z_2.a(AppPrefs.class));
                    MediaDatabase mediaDatabase = (MediaDatabase) scope.a(null, null, ob.z_2.a(MediaDatabase.class));
                    return new LibraryPrefsUseCase(appPrefs, mediaDatabase);
                }
        }
    }
}
