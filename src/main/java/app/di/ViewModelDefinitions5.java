/*
 * Two creation routines are chosen by variant, and both are marked "$this$factory". Variant 0
 * returns a PurchaseEventsViewModel built from a resolved PurchaseEvents. Any other value returns
 * a SearchLocalPlaylistsUseCase built from a resolved PlaylistRepository. A new object is
 * constructed on every call to p, and obj must be a Koin Scope and obj2 a ParametersHolder, or the
 * casts fail.
 */
package app.di;

import dialogs.PurchaseEventsViewModel;
import app.localmedia.SearchLocalPlaylistsUseCase;
import app.playlist.PlaylistRepository;
import app.purchasing.PurchaseEvents;

public final class ViewModelDefinitions5 implements nb.p_2 {

    /**
     * Set once in the constructor and final, so a given instance always takes the same branch.
     */
    public final int variant;

    public ViewModelDefinitions5(int i) {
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
                return new PurchaseEventsViewModel((PurchaseEvents) scope.a(null, null, ob.z_2.a(PurchaseEvents.class)));
            default:
                Zb.e_2 scope2 = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope2, "$this$factory");
                org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder2, "it");
                return new SearchLocalPlaylistsUseCase((PlaylistRepository) scope2.a(null, null, ob.z_2.a(PlaylistRepository.class)));
        }
    }
}
