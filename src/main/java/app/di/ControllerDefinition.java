/*
 * The variant given at construction decides whether p builds a BadgeViewModel from a FlagCache or
 * a GetLocalAlbumUseCase from an AlbumDataSource. Each dependency is taken from the wrapped Koin
 * scope by class.
 */
package app.di;

import badge.BadgeViewModel;
import app.featureflags.FlagCache;
import app.localmedia.GetLocalAlbumUseCase;
import app.mediadatabase.AlbumDataSource;

/**
 * Variant 0 is a factory for {@link BadgeViewModel}; any other variant is a factory for
 * {@link GetLocalAlbumUseCase}.
 */
public final class ControllerDefinition implements nb.p_2 {
    /**
     * Only 0 selects BadgeViewModel; 1, -1 or any other value selects GetLocalAlbumUseCase.
     */
    public final int variant;

    public ControllerDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                return new BadgeViewModel((FlagCache) factory.a(
                        null, null, ob.z_2.a(FlagCache.class)));
            default:
                return new GetLocalAlbumUseCase((AlbumDataSource) factory.a(
                        null, null, ob.z_2.a(AlbumDataSource.class)));
        }
    }
}
