/*
 * Selects, by the variant stored at construction, between a widget state preference built from
 * E0.d_2.a(scope) and a favourite-flow builder fed by the scope's MediaRepository.
 */
package app.di;

import app.localmedia.IsFavoriteFlowBuilder;
import app.mediadatabase.ArtistDataSource;
import com.dranovel.nomadmusix.widget.WidgetStatePref;

/**
 * Variant 0 builds WidgetStatePref from E0.d_2.a(scope), labelled "$this$single". Any other value
 * builds IsFavoriteFlowBuilder, labelled a factory.
 */
public final class WidgetStateDefinition implements nb.p_2 {
    /**
     * Set once in the constructor and read on every call, so one instance always builds the same
     * type.
     */
    public final int variant;

    public WidgetStateDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object it) {
        int i = this.variant;
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) it;
        switch (i) {
            case 0:
                ob.k_2.e(scope, "$this$single");
                ob.k_2.e(params, "it");
                return new WidgetStatePref(E0.d_2.a(scope));
            default:
                ob.k_2.e(scope, "$this$factory");
                ob.k_2.e(params, "it");
                // MediaRepository is written with its fully qualified name because this file does
                // not import it.
                return new IsFavoriteFlowBuilder((app.mediadatabase.MediaRepository) scope.a(null, null, ob.z_2.a(app.mediadatabase.MediaRepository.class)));
        }
    }
}
