/*
 * Each call to p resolves the constructor inputs through a Zb.e_2 made from the Koin Scope in obj
 * and returns a fresh instance. obj2 must be a ParametersHolder or its cast throws, but it goes no
 * further than ob.k_2.e.
 */
package app.di;

import review.ReviewRequestManager;
import app.mediadatabase.ArtistDataSource;
import app.mediadatabase.MediaDatabase;
import app.preferences.AppPreferences;
import usagestats.UsageStatsStore;

/**
 * Variant 0 builds ReviewRequestManager as "$this$factory", and any other value builds
 * ArtistDataSource as "$this$single".
 */
public final class ServiceDefinitions4 implements nb.p_2 {

    public final int variant;

    public ServiceDefinitions4(int i) {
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
                // AppPreferences is looked up before UsageStatsStore because Java evaluates
                // arguments left to right, so a failure in the first lookup skips the second.
                return new ReviewRequestManager((AppPreferences) scope.a(null, null, ob.z_2.a(AppPreferences.class)), (UsageStatsStore) scope.a(null, null, ob.z_2.a(UsageStatsStore.class)));
            default:
                Zb.e_2 scope2 = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope2, "$this$single");
                org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder2, "it");
                // Only MediaDatabase is needed here, and nothing from obj2 reaches the
                // ArtistDataSource.
                return new ArtistDataSource((MediaDatabase) scope2.a(null, null, ob.z_2.a(MediaDatabase.class)));
        }
    }
}
