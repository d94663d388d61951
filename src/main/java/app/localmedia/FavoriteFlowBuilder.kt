/*
 * Streams a track's favorite flag into a producer channel: invoke sends the current flag, then
 * collects favorite-change ids and hands each one to the nested emitter.
 */
package app.localmedia

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class FavoriteFlowBuilder(
    private val useCase: IsFavoriteTrackFlowBuilderUseCase,
    private val trackId: Long
) {
    suspend fun invoke(collector: ProducerScope<Boolean>) {
        val initial = useCase.repository.isFavorite(trackId)
        collector.send(initial)

        useCase.repository.observeFavorites()
            .collect(FavoriteFlowEmitter(collector, useCase, trackId))
    }

    class FavoriteFlowEmitter(
        private val collector: ProducerScope<Boolean>,
        private val useCase: IsFavoriteTrackFlowBuilderUseCase,
        private val trackId: Long
    ) : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            // Ids of other tracks are dropped, so while watching track 3, a change to track 7
            // sends nothing.
            if (value != trackId) return
            val next = useCase.repository.isFavorite(trackId)
            collector.send(next)
        }
    }
}
