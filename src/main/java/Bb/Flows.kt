package Bb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** kotlinx.coroutines' Flow.first(predicate) under the short name the decompiled files call. */
suspend fun <T> Flow<T>.l(predicate: suspend (T) -> Boolean): T = first(predicate)
