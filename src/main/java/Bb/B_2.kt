package Bb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * kotlinx.coroutines' DistinctFlowImpl (the Flow class distinctUntilChanged() returns) under the
 * short name the decompiled files construct around a flow: it drops values equal to the one before.
 */
class B_2<T>(upstream: Flow<T>) : Flow<T> by upstream.distinctUntilChanged()
