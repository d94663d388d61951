/*
 * Flow wrapper that forwards only true values from the upstream Boolean flow, so collectors see
 * nothing for false. Each collect wraps the caller's collector in a fresh TrueOnlyCollector.
 */
package app.externalplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueOnlyFlow(
    private val flow: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val collector = TrueOnlyCollector(collector)
        flow.collect(collector)
    }

    private class TrueOnlyCollector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                collector.emit(value)
            }
        }
    }
}
