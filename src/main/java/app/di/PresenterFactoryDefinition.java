package app.di;

import app.localmedia.MediaDatabaseStateReader;
import app.mediadatabase.AlbumDataSource;

/**
 * Builds MediaDatabaseStateReader from MediaDatabase, the type MediaModuleSetup registers this
 * definition under. The argument goes into no constructor.
 */
public final class PresenterFactoryDefinition implements nb.p_2 {
    @Override
    public final Object p(Object receiver, Object argument) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
        ob.k_2.e(factory, "$this$factory");
        ob.k_2.e(it, "it");
        return new MediaDatabaseStateReader((app.mediadatabase.MediaDatabase) factory.a(null, null, ob.z_2.a(app.mediadatabase.MediaDatabase.class)));
    }
}
