package app.di;

import com.dranovel.nomadmusix.data.AppDatabase;
import app.playback.flows.PlayAllUseCase;
import app.playback.PlaybackController;

/**
 * Variant 0 is a factory for {@link PlayAllUseCase}; any other variant is the singleton
 * album DAO taken from the {@link AppDatabase}.
 */
public final class DatabaseUDaoDefinition implements nb.p_2 {
    /**
     * Only 0 is special; any other value, negative included, returns the album DAO.
     */
    public final int variant;

    public DatabaseUDaoDefinition(int variant) {
        this.variant = variant;
    }

    /**
     * params is never read; a scopeObject that is not a Zb.e_2 throws ClassCastException.
     */
    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                return new PlayAllUseCase((PlaybackController) factory.a(
                        null, null, ob.z_2.a(PlaybackController.class)));
            default:
                return ((AppDatabase) factory.a(null, null, ob.z_2.a(AppDatabase.class)))
                        .removedItemDao();
        }
    }
}
