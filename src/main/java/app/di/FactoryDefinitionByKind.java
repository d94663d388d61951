/*
 * Builds one of two use cases depending on the id fixed at construction: a
 * ReorderPlayingQueueUseCase from PlayingQueueRepository, or an IsFavoriteTrackUseCase from
 * MediaRepository. Each call resolves its dependency from the scope Koin passes and returns a new
 * instance. Neither branch reads the lookup parameters beyond the null check.
 */
package app.di;

import app.localmedia.IsFavoriteTrackUseCase;
import app.mediadatabase.MediaRepository;
import app.playingqueue.ReorderPlayingQueueUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import alralio.PlayingQueueRepository;

public final class FactoryDefinitionByKind implements Function2 {

    /* Selects which definition this instance provides. */
    public final int id;

    public FactoryDefinitionByKind(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        int id = this.id;
        Scope scope2 = (Scope) scope;
        ParametersHolder parametersHolder2 = (ParametersHolder) parametersHolder;
        // Only id 0 builds ReorderPlayingQueueUseCase. Every other id, negatives included, falls
        // through to IsFavoriteTrackUseCase, so an unexpected id quietly yields the favourite check.
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(scope2, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                return new ReorderPlayingQueueUseCase((PlayingQueueRepository) scope2.get(Reflection.getOrCreateKotlinClass(PlayingQueueRepository.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope2, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                return new IsFavoriteTrackUseCase((MediaRepository) scope2.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
        }
    }
}
