/*
 * Builds a MediaSessionMetadataUpdater on each call to p from three inputs: one value derived from
 * the wrapped Koin scope, plus AppPrefs and TrackThumbnailManager requested by class.
 */
package app.di;

import app.mediasession.MediaSessionMetadataUpdater;
import app.settings2.AppPrefs;
import app.thumbnail.TrackThumbnailManager;

/**
 * Factory for {@link MediaSessionMetadataUpdater}.
 */
public final class AppSettingsDefinition implements nb.p_2 {

    @Override
    public final Object p(Object scopeObject, Object params) {
        // A scopeObject that is not a Koin Scope fails this cast with ClassCastException before
        // anything is built.
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        return new MediaSessionMetadataUpdater(
                E0.d_2.a(factory),
                (AppPrefs) factory.a(null, null, ob.z_2.a(AppPrefs.class)),
                (TrackThumbnailManager) factory.a(null, null, ob.z_2.a(TrackThumbnailManager.class)));
    }
}
