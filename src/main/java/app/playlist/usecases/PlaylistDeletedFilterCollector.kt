/*
 * Passes on only the values that, cast to String, equal name; all other values are dropped.
 */
package app.playlist.usecases

import kotlinx.coroutines.flow.FlowCollector

class PlaylistDeletedFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val name: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as String == name) {
            downstream.emit(value)
        }
    }
}
