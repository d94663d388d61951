package app.di;

import android.content.Context;
import app.localmedia.SearchLocalArtistsUseCase;
import app.media.MediaRepository;
import app.mediadatabase.ArtistDataSource;

/**
 * Variant 0 is the singleton {@link MediaRepository}; any other variant is a factory for
 * {@link SearchLocalArtistsUseCase}.
 */
public final class ContextServicesDefinition implements nb.p_2 {
    /**
     * Only 0 builds MediaRepository; any other value, negative included, builds
     * SearchLocalArtistsUseCase.
     */
    public final int variant;

    public ContextServicesDefinition(int variant) {
        this.variant = variant;
    }

    /**
     * params is never read; scopeObject must be a Zb.e_2 or the cast throws.
     */
    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                return new MediaRepository((Context) scope.a(
                        null, null, ob.z_2.a(Context.class)));
            default:
                return new SearchLocalArtistsUseCase((ArtistDataSource) scope.a(
                        null, null, ob.z_2.a(ArtistDataSource.class)));
        }
    }
}
