/*
 * The variant fixed at construction selects what p builds from the given Koin scope. It is either
 * a TrackResolver fed a PlaybackController and a MediaDatabase, or a PlaylistStorage fed an
 * Application value derived from the scope.
 */
package app.di;

import android.app.Application;
import app.playback.flows.TrackResolver;
import app.mediadatabase.MediaDatabase;
import app.playback.PlaybackController;
import app.playlist.PlaylistStorage;

/**
 * Variant 0 is a factory for {@link TrackResolver}; any other variant is the singleton
 * {@link PlaylistStorage}.
 */
public final class ApplicationServicesDefinition implements nb.p_2 {
    /**
     * Only 0 selects TrackResolver; any other value, negative included, selects PlaylistStorage.
     */
    public final int variant;

    public ApplicationServicesDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                {
                    // PlaybackController is requested before MediaDatabase, but the constructor
                    // takes them in the opposite order. Each result is cast, so an entry of
                    // another type throws ClassCastException.
                    PlaybackController playbackController = (PlaybackController) scope.a(
                            null, null, ob.z_2.a(PlaybackController.class));
                    MediaDatabase mediaDatabase = (MediaDatabase) scope.a(
                            null, null, ob.z_2.a(MediaDatabase.class));
                    return new TrackResolver(mediaDatabase, playbackController);
                }
            default:
                {
                    Application application = E0.d_2.a(scope);
                    return new PlaylistStorage(application);
                }
        }
    }
}
