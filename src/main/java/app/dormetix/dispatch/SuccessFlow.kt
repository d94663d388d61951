/*
 * Collects the source's inner flow through SuccessFilterCollector, so its collectors receive only
 * Success results.
 */
package app.dormetix.dispatch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessFlow(private val source: Bb.T_2<WaveformLoadResult>) : Flow<WaveformLoadResult> {
    override suspend fun collect(collector: FlowCollector<WaveformLoadResult>) {
        source.a.collect(SuccessFilterCollector(collector))
    }
}
