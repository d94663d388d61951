/*
 * The variant decides whether p returns an M3uParser built on a UriResolver or a
 * MediaDatabaseStateReader built on a MediaDatabase. Each dependency is requested from the wrapped
 * Koin scope by its class.
 */
package app.di;

import app.localmedia.MediaDatabaseStateReader;
import app.media.M3uParser;
import app.mediadatabase.MediaDatabase;
import app.uri.UriResolver;

/**
 * Variant 0 is a factory for {@link M3uParser}; any other variant is a factory for
 * {@link MediaDatabaseStateReader}.
 */
public final class FeatureDefinitionT implements nb.p_2 {
    /**
     * Only 0 yields M3uParser; 1, -1 or any other value yields MediaDatabaseStateReader.
     */
    public final int variant;

    public FeatureDefinitionT(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                return new M3uParser((UriResolver) factory.a(
                        null, null, ob.z_2.a(UriResolver.class)));
            default:
                return new MediaDatabaseStateReader((MediaDatabase) factory.a(
                        null, null, ob.z_2.a(MediaDatabase.class)));
        }
    }
}
