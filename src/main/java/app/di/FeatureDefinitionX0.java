/*
 * Builds a new AppLanguageUseCase on each call to p from the AppPrefs requested by class from the
 * wrapped Koin scope; no variant applies.
 */
package app.di;

import appsettings.AppLanguageUseCase;
import app.settings2.AppPrefs;

/**
 * Factory for {@link AppLanguageUseCase}.
 */
public final class FeatureDefinitionX0 implements nb.p_2 {

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        return new AppLanguageUseCase(
                (AppPrefs) factory.a(null, null, ob.z_2.a(AppPrefs.class)));
    }
}
