/*
 * Builds either a compact remote widget renderer or an album data source wrapper, picked by the
 * final variant field. Each branch looks up one dependency and returns a new object per call.
 */
package app.di;

import app.localmedia.AlbumDataSourceWrapper;
import app.mediadatabase.AlbumDataSource;
import app.thumbnail.TrackThumbnailManager;
import app.widget2.RemoteWidgetRendererCompact;

public final class WidgetDefinition implements nb.p_2 {
    public final int variant;

    public WidgetDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object it) {
        int i = this.variant;
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) it;
        // Variant 0 needs TrackThumbnailManager; any other value needs AlbumDataSource instead.
        switch (i) {
            case 0:
                ob.k_2.e(scope, "$this$factory");
                ob.k_2.e(params, "it");
                return new RemoteWidgetRendererCompact((TrackThumbnailManager) scope.a(null, null, ob.z_2.a(TrackThumbnailManager.class)));
            default:
                ob.k_2.e(scope, "$this$factory");
                ob.k_2.e(params, "it");
                // The looked-up AlbumDataSource is wrapped, not returned as it is.
                return new AlbumDataSourceWrapper((AlbumDataSource) scope.a(null, null, ob.z_2.a(AlbumDataSource.class)));
        }
    }
}
