/*
 * Constructs one object per call from the receiving scope. Variant 0, labelled single, builds a
 * WidgetStateStore around WidgetStatePref. Any other variant, labelled factory, builds a
 * GetAlbumsUseCase around AlbumRepository, with both dependencies fetched by KClass.
 */
package app.di;

import app.localmedia.GetAlbumsUseCase;
import app.mediadatabase.AlbumRepository;
import app.widget.WidgetStateStore;
import com.dranovel.nomadmusix.widget.WidgetStatePref;

public final class WidgetStateDefinition2 implements nb.p_2 {
    // Selects which of the two definitions this instance builds
    public final int variant;

    public WidgetStateDefinition2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object argument) {
        // Any nonzero value, including negatives, selects the GetAlbumsUseCase branch.
        int variant = this.variant;
        Zb.e_2 dst0 = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
        switch (variant) {
            case 0:
                ob.k_2.e(dst0, "$this$single");
                ob.k_2.e(it, "it");
                // WidgetStatePref comes from a scope lookup here, whereas RepositoryDefinition
                // builds WidgetStyleStore straight from E0.d_2.a without one.
                return new WidgetStateStore((WidgetStatePref) dst0.a(null, null, ob.z_2.a(WidgetStatePref.class)));
            default:
                ob.k_2.e(dst0, "$this$factory");
                ob.k_2.e(it, "it");
                return new GetAlbumsUseCase((AlbumRepository) dst0.a(null, null, ob.z_2.a(AlbumRepository.class)));
        }
    }
}
