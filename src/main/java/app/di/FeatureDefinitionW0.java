/*
 * Builds a new MediaDatabaseSettingsUseCase on each call to p. It requests AppPrefs and then
 * MediaDatabase from the wrapped Koin scope by class and passes them in that order.
 */
package app.di;

import appsettings.MediaDatabaseSettingsUseCase;
import app.mediadatabase.MediaDatabase;
import app.settings2.AppPrefs;

/**
 * Factory for {@link MediaDatabaseSettingsUseCase}.
 */
public final class FeatureDefinitionW0 implements nb.p_2 {

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        return new MediaDatabaseSettingsUseCase(
                (AppPrefs) factory.a(null, null, ob.z_2.a(AppPrefs.class)),
                (MediaDatabase) factory.a(null, null, ob.z_2.a(MediaDatabase.class)));
    }
}
