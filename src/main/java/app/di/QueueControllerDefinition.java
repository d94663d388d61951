/*
 * Constructs one object per call from dependencies in the receiving scope. Variant 0, labelled
 * single, builds PlayingQueueRepositoryImpl from PlayingQueueDao and PlayingQueuePref. Any other
 * variant, labelled factory, builds GetPlaylistsUseCase from MediaDatabase.
 */
package app.di;

import app.data.dao.PlayingQueueDao;
import app.localmedia.GetPlaylistsUseCase;
import app.mediadatabase.MediaDatabase;
import com.dranovel.nomadmusix.playingqueue.PlayingQueuePref;
import alralio.PlayingQueueRepositoryImpl;

public final class QueueControllerDefinition implements nb.p_2 {
    // Selects which of the two definitions this instance builds
    public final int variant;

    public QueueControllerDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object argument) {
        // Only 0 selects the repository. Every other value, negatives included, selects
        // GetPlaylistsUseCase.
        int variant = this.variant;
        Zb.e_2 companion = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
        switch (variant) {
            case 0:
                ob.k_2.e(companion, "$this$single");
                ob.k_2.e(it, "it");
                // PlayingQueueDao is fetched before PlayingQueuePref, in constructor argument
                // order, and an exception from either lookup stops construction.
                return new PlayingQueueRepositoryImpl((PlayingQueueDao) companion.a(null, null, ob.z_2.a(PlayingQueueDao.class)), (PlayingQueuePref) companion.a(null, null, ob.z_2.a(PlayingQueuePref.class)));
            default:
                ob.k_2.e(companion, "$this$factory");
                ob.k_2.e(it, "it");
                // MediaDatabase is the only dependency, looked up by its KClass.
                return new GetPlaylistsUseCase((MediaDatabase) companion.a(null, null, ob.z_2.a(MediaDatabase.class)));
        }
    }
}
