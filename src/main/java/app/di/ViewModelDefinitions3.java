/*
 * Two creation routines are chosen by variant, and both are marked "$this$factory". Variant 0
 * returns an AppSettingsHolder built from a resolved AppPrefs. Any other value returns a
 * SearchLocalGenresUseCase built from a resolved AlbumRepository. Each branch resolves through a
 * Zb.e_2 made from the Koin Scope in obj, and obj2 goes no further than ob.k_2.e.
 */
package app.di;

import app.dialogs.AppSettingsHolder;
import app.localmedia.SearchLocalGenresUseCase;
import app.mediadatabase.AlbumRepository;
import app.settings2.AppPrefs;

public final class ViewModelDefinitions3 implements nb.p_2 {

    public final int variant;

    public ViewModelDefinitions3(int i) {
        this.variant = i;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope, "$this$factory");
                org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder, "it");
                return new AppSettingsHolder((AppPrefs) scope.a(null, null, ob.z_2.a(AppPrefs.class)));
            default:
                Zb.e_2 scope2 = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope2, "$this$factory");
                org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder2, "it");
                // AlbumRepository is the type ServiceDefinitions7 builds from a MediaDatabase in
                // its non-zero branch.
                return new SearchLocalGenresUseCase((AlbumRepository) scope2.a(null, null, ob.z_2.a(AlbumRepository.class)));
        }
    }
}
