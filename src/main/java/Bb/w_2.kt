package Bb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * kotlinx.coroutines' filterNotNull flow (the Flow class filterNotNull() returns) under the short
 * name the decompiled files construct around a flow: it passes on the upstream's non-null values.
 * Kotlin, so that Kotlin callers get the non-null element type.
 */
class w_2<T : Any>(upstream: Flow<T?>) : Flow<T> by upstream.filterNotNull()
