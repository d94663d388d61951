package app.di;

import com.dranovel.nomadmusix.data.AppDatabase;
import app.playback.flows.AddToPlayingQueueUseCase;
import app.playback.PlaybackController;

/**
 * Variant 0 is a factory for {@link AddToPlayingQueueUseCase}; any other variant is the
 * singleton playlist DAO taken from the {@link AppDatabase}.
 */
public final class DatabaseDaoDefinition implements nb.p_2 {
    /**
     * Only 0 is special; any other value, negative included, returns the playlist DAO.
     */
    public final int variant;

    public DatabaseDaoDefinition(int variant) {
        this.variant = variant;
    }

    /**
     * params is never read, and a scopeObject that is not a Zb.e_2 fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                return new AddToPlayingQueueUseCase((PlaybackController) factory.a(
                        null, null, ob.z_2.a(PlaybackController.class)));
            default:
                return ((AppDatabase) factory.a(null, null, ob.z_2.a(AppDatabase.class)))
                        .playlistDao();
        }
    }
}
