package app.di;

import app.thumbnail.TrackThumbnailManager;
import app.widget2.RemoteWidgetRenderer;

/**
 * Builds a RemoteWidgetRenderer on each call from the TrackThumbnailManager in scope. It has no
 * variant, and params is only passed to ob.k_2.e.
 */
public final class PlaylistDefinition implements nb.p_2 {
    @Override
    public final Object p(Object receiver, Object it) {
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) it;
        ob.k_2.e(scope, "$this$factory");
        ob.k_2.e(params, "it");
        return new RemoteWidgetRenderer((TrackThumbnailManager) scope.a(null, null, ob.z_2.a(TrackThumbnailManager.class)));
    }
}
