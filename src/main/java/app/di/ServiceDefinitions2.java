/*
 * Two creation routines are chosen by variant, and both are marked "$this$single". Variant 0
 * returns a ScreenTracker built from E0.d_2.a on the Zb.e_2. Any other value returns a
 * TrackThumbnailManager that takes an E0.d_2.a result plus a ThumbnailRequestFactory resolved from
 * the scope.
 */
package app.di;

import analytics.ScreenTracker;
import app.thumbnail.ThumbnailRequestFactory;
import app.thumbnail.TrackThumbnailManager;

public final class ServiceDefinitions2 implements nb.p_2 {

    public final int variant;

    public ServiceDefinitions2(int i) {
        this.variant = i;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope, "$this$single");
                org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder, "it");
                return new ScreenTracker(E0.d_2.a(scope));
            default:
                Zb.e_2 scope2 = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope2, "$this$single");
                org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder2, "it");
                // E0.d_2.a runs before the ThumbnailRequestFactory lookup, since arguments are
                // evaluated left to right.
                return new TrackThumbnailManager(E0.d_2.a(scope2), (ThumbnailRequestFactory) scope2.a(null, null, ob.z_2.a(ThumbnailRequestFactory.class)));
        }
    }
}
