/*
 * Builds a new ImproveAlbumCoverUseCase on each call to p, handing it the AppPrefs requested by
 * class from the wrapped Koin scope; no variant is involved.
 */
package app.di;

import appsettings.ImproveAlbumCoverUseCase;
import app.settings2.AppPrefs;

/**
 * Factory for {@link ImproveAlbumCoverUseCase}.
 */
public final class FeatureDefinitionV0 implements nb.p_2 {

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        return new ImproveAlbumCoverUseCase(
                (AppPrefs) factory.a(null, null, ob.z_2.a(AppPrefs.class)));
    }
}
