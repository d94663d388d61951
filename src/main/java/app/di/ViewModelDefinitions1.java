/*
 * Two creation routines are chosen by variant, and both are marked "$this$factory". Variant 0
 * returns an AlbumTagEditorState built from a resolved AdvertisingManager and PremiumUseCase. Any
 * other value returns a SearchLocalArtistsUseCase built from a resolved ArtistDataSource. Each
 * branch resolves through a Zb.e_2 made from the Koin Scope in obj, and obj2 goes no further than
 * ob.k_2.e.
 */
package app.di;

import advertising.AdvertisingManager;
import dialogs.AlbumTagEditorState;
import app.localmedia.SearchLocalArtistsUseCase;
import app.mediadatabase.ArtistDataSource;
import premium.PremiumUseCase;

public final class ViewModelDefinitions1 implements nb.p_2 {

    public final int variant;

    public ViewModelDefinitions1(int i) {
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
                return new AlbumTagEditorState((AdvertisingManager) scope.a(null, null, ob.z_2.a(AdvertisingManager.class)), (PremiumUseCase) scope.a(null, null, ob.z_2.a(PremiumUseCase.class)));
            default:
                Zb.e_2 scope2 = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope2, "$this$factory");
                org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder2, "it");
                // ArtistDataSource is the type ServiceDefinitions4 builds from a MediaDatabase in
                // its non-zero branch.
                return new SearchLocalArtistsUseCase((ArtistDataSource) scope2.a(null, null, ob.z_2.a(ArtistDataSource.class)));
        }
    }
}
