package app.di;

import com.dranovel.nomadmusix.data.AppDatabase;
import app.playback.flows.PlayTrackUseCase;
import app.playback.PlaybackController;

/**
 * Variant 0 is a factory for {@link PlayTrackUseCase}; any other variant is the singleton
 * playback queue DAO taken from the {@link AppDatabase}.
 */
public final class DatabaseXDaoDefinition implements nb.p_2 {
    /**
     * Only 0 is special; any other value, negative included, returns the playback queue DAO.
     */
    public final int variant;

    public DatabaseXDaoDefinition(int variant) {
        this.variant = variant;
    }

    /**
     * params is never read; a scopeObject that is not a Zb.e_2 fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                return new PlayTrackUseCase((PlaybackController) factory.a(
                        null, null, ob.z_2.a(PlaybackController.class)));
            default:
                return ((AppDatabase) factory.a(null, null, ob.z_2.a(AppDatabase.class)))
                        .playbackQueueDao();
        }
    }
}
