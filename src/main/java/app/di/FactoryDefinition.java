/*
 * Returns a new AppPrefsCache on each call to p, built from an AppPreferences resolved through a
 * Zb.e_2 made from the Koin Scope in obj; obj2 goes no further than ob.k_2.e.
 */
package app.di;

import app.pref.AppPrefsCache;
import app.preferences.AppPreferences;

public final class FactoryDefinition implements nb.p_2 {
    @Override
    public final Object p(Object obj, Object obj2) {
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) obj);
        ob.k_2.e(scope, "$this$factory");
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        ob.k_2.e(parametersHolder, "it");
        return new AppPrefsCache((AppPreferences) scope.a(null, null, ob.z_2.a(AppPreferences.class)));
    }
}
