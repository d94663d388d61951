package app.di;

import app.localmedia.SearchLocalAlbumsUseCase;
import app.media.SmplReader;
import app.mediadatabase.AlbumDataSource;
import app.uri.UriResolver;

/**
 * Variant 0 is a factory for {@link SmplReader}; any other variant is a factory for
 * {@link SearchLocalAlbumsUseCase}.
 */
public final class FeatureDefinitionU implements nb.p_2 {
    /**
     * Only 0 builds SmplReader; any other value, negative included, builds SearchLocalAlbumsUseCase.
     */
    public final int variant;

    public FeatureDefinitionU(int variant) {
        this.variant = variant;
    }

    /**
     * params is never read; scopeObject must be a Zb.e_2 or the cast throws.
     */
    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                return new SmplReader((UriResolver) factory.a(
                        null, null, ob.z_2.a(UriResolver.class)));
            default:
                return new SearchLocalAlbumsUseCase((AlbumDataSource) factory.a(
                        null, null, ob.z_2.a(AlbumDataSource.class)));
        }
    }
}
