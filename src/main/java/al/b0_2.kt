package al

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

/**
 * kotlinx.coroutines' take(1) under the short name PlaylistFragment's decompiled file uses: the first
 * value of [upstream], then the flow completes.
 */
class b0_2<T>(upstream: Flow<T>) : Flow<T> {
    private val flow = upstream.take(1)

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
