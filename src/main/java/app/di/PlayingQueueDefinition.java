package app.di;

import app.localmedia.GetLocalFolderUseCase;
import app.mediadatabase.FolderRepository;
import com.dranovel.nomadmusix.playingqueue.PlayingQueuePref;

/**
 * Variant 0 builds PlayingQueuePref from E0.d_2.a on the receiver. Any other value builds
 * GetLocalFolderUseCase from FolderRepository.
 */
public final class PlayingQueueDefinition implements nb.p_2 {
    // Selects which of the two definitions this instance builds
    public final int variant;

    public PlayingQueueDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object argument) {
        int variant = this.variant;
        Zb.e_2 companion = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
        switch (variant) {
            case 0:
                ob.k_2.e(companion, "$this$single");
                ob.k_2.e(it, "it");
                // QueueControllerDefinition variant 0 looks this type up to build
                // PlayingQueueRepositoryImpl.
                return new PlayingQueuePref(E0.d_2.a(companion));
            default:
                ob.k_2.e(companion, "$this$factory");
                ob.k_2.e(it, "it");
                return new GetLocalFolderUseCase((FolderRepository) companion.a(null, null, ob.z_2.a(FolderRepository.class)));
        }
    }
}
