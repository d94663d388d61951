/*
 * Returns either a track widget renderer or a single-track use case, picked by the variant given
 * to the constructor. Each call performs one scope lookup and builds a new object.
 */
package app.di;

import app.localmedia.GetTrackUseCase;
import app.mediadatabase.ArtistDataSource;
import app.thumbnail.TrackThumbnailManager;
import app.widget2.TrackWidgetRenderer;

/**
 * Variant 0 builds TrackWidgetRenderer, and any other value builds GetTrackUseCase. Both
 * branches are labelled factories and take one dependency from scope.
 */
public final class SearchDefinition implements nb.p_2 {
    public final int variant;

    public SearchDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object it) {
        int i = this.variant;
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) it;
        switch (i) {
            case 0:
                ob.k_2.e(scope, "$this$factory");
                ob.k_2.e(params, "it");
                // Needs a TrackThumbnailManager entry in scope.
                return new TrackWidgetRenderer((TrackThumbnailManager) scope.a(null, null, ob.z_2.a(TrackThumbnailManager.class)));
            default:
                ob.k_2.e(scope, "$this$factory");
                ob.k_2.e(params, "it");
                // The lookup key is MediaDatabase, so that entry must exist whenever a variant
                // other than 0 is used; for example, variant 1 and variant -1 both land here.
                return new GetTrackUseCase((app.mediadatabase.MediaDatabase) scope.a(null, null, ob.z_2.a(app.mediadatabase.MediaDatabase.class)));
        }
    }
}
