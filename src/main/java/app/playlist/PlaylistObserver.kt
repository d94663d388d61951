/*
 * Turns change signals from the repository's mutation queue into name reconciliation work. Signals
 * are debounced by 100 ms, then each surviving signal runs ReconcileNamesTask on the repository's
 * dispatcher.
 */
package app.playlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.withContext

@OptIn(FlowPreview::class)
class PlaylistObserver(
    private val repository: UserPlaylistRepository
) {
    suspend fun observe(scope: CoroutineScope) {
        // A channel consumed as a flow can be collected only once, so observe must not run twice
        // on the same queue.
        val source = repository.mutationQueue.consumeAsFlow()
        // Bursts of change signals are collapsed before the work runs
        source.debounce(100L).collect(Collector(repository))
    }

    class Collector(private val repository: UserPlaylistRepository) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            val task = ReconcileNamesTask(repository)
            withContext(repository.dispatcher) {
                repository.run { task.invoke() }
            }
        }
    }
}
