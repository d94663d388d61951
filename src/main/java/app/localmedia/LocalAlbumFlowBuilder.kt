/*
 * Streams album query results into a producer channel: an idle marker, then the current result,
 * then a fresh result after each change the data source reports. The nested emitter does the
 * re-querying.
 */
package app.localmedia

import app.mediadatabase.Album
import app.result.Result
import app.result.ResultIdle
import app.result.ResultOk
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.sample

class LocalAlbumFlowBuilder(private val useCase: LocalAlbumFlowBuilderUseCase, private val query: String) {
    /**
     * Suspends until the producer is cancelled, because collecting a shared flow never completes.
     */
    suspend operator fun invoke(collector: ProducerScope<Result<Album, Throwable>>) {
        collector.send(ResultIdle.idle())
        collector.send(ResultOk(useCase.dataSource.query(query)))

        // Null change events are dropped, and sample(100) forwards only the latest event per 100
        // ms window, so a burst of changes costs one re-query.
        useCase.dataSource.changes
            .asSharedFlow()
            .filterNotNull()
            .sample(100)
            .collect(LocalAlbumFlowEmitter(collector, useCase, query))
    }

    // Re-runs the query whenever the data source reports a change.
    private class LocalAlbumFlowEmitter(
        private val collector: ProducerScope<Result<Album, Throwable>>,
        private val useCase: LocalAlbumFlowBuilderUseCase,
        private val query: String
    ) : FlowCollector<Result<List<Album>, Throwable>> {
        override suspend fun emit(value: Result<List<Album>, Throwable>) {
            // The change payload is ignored; the whole query runs again.
            collector.send(ResultOk(useCase.dataSource.query(query)))
        }
    }
}
