/*
 * Two creation routines are chosen by variant. Variant 0 builds an AppPrefsStore from a resolved
 * AppPreferences, marked "$this$factory". Any other value builds a ThumbnailRequestFactory from a
 * resolved AppPrefs, marked "$this$single". Each branch resolves through a Zb.e_2 made from the
 * Koin Scope in obj, and obj2 goes no further than ob.k_2.e.
 */
package app.di;

import app.pref.AppPrefsStore;
import app.preferences.AppPreferences;
import app.settings2.AppPrefs;
import app.thumbnail.ThumbnailRequestFactory;

public final class ServiceDefinitions3 implements nb.p_2 {

    /**
     * Read only by p: 0 picks AppPrefsStore and every other int picks ThumbnailRequestFactory.
     */
    public final int variant;

    public ServiceDefinitions3(int i) {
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
                return new AppPrefsStore((AppPreferences) scope.a(null, null, ob.z_2.a(AppPreferences.class)));
            default:
                Zb.e_2 scope2 = new Zb.e_2((org.koin.core.scope.Scope) obj);
                ob.k_2.e(scope2, "$this$single");
                org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) obj2;
                ob.k_2.e(parametersHolder2, "it");
                return new ThumbnailRequestFactory((AppPrefs) scope2.a(null, null, ob.z_2.a(AppPrefs.class)));
        }
    }
}
