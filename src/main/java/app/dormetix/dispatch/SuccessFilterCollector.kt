/*
 * Passes a result downstream only when it is the Success instance, compared by identity; every
 * other value is dropped.
 */
package app.dormetix.dispatch

import kotlinx.coroutines.flow.FlowCollector

class SuccessFilterCollector(private val downstream: FlowCollector<WaveformLoadResult>) : FlowCollector<WaveformLoadResult> {
    override suspend fun emit(value: WaveformLoadResult) {
        if (value === WaveformLoadResult.Success) {
            downstream.emit(value)
        }
    }
}
