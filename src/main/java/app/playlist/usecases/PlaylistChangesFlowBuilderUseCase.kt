/*
 * Maps every upstream value to Unit, so collectors learn that something changed but not what.
 */
package app.playlist.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaylistChangesFlowBuilderUseCase(
    private val upstream: Flow<Any?>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(PlaylistChangesMapCollector(collector))
    }

    private class PlaylistChangesMapCollector(
        private val downstream: FlowCollector<Unit>
    ) : FlowCollector<Any?> {
        /**
         * The value is dropped and Unit is forwarded, one emission for each upstream emission.
         */
        override suspend fun emit(value: Any?) {
            return downstream.emit(Unit)
        }
    }
}
