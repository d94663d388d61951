package al

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * kotlinx.coroutines' distinctUntilChanged under the short name PlaylistFragment's decompiled file
 * uses: the values of [upstream], each only when it differs from the one before.
 */
class q0_2<T>(upstream: Flow<T>) : Flow<T> {
    private val flow = upstream.distinctUntilChanged()

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
