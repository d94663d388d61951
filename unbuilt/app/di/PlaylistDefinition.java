package app.di;

import app.thumbnail.TrackThumbnailManager;
import app.widget.WidgetThumbnailRenderer;

/**
 * Builds a WidgetThumbnailRenderer on each call from the TrackThumbnailManager in scope. It has no
 * variant, and params is only passed to ob.k_2.e.
 */
public final class PlaylistDefinition implements nb.p_2 {
    @Override
    public final Object p(Object receiver, Object it) {
        Zb.e_2 scope = (Zb.e_2) receiver;
        Wb.a_2 params = (Wb.a_2) it;
        ob.k_2.e(scope, "$this$factory");
        ob.k_2.e(params, "it");
        return new WidgetThumbnailRenderer((TrackThumbnailManager) scope.a(null, null, ob.z_2.a(TrackThumbnailManager.class)));
    }
}
