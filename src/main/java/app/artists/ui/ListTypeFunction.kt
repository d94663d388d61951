package app.artists.ui

import app.dormetix.dispatch.DormeTixState

/**
 * Reducer picked by kind: 1 marks the cutter's save as enqueued; any other kind leaves it unmarked.
 */
class ListTypeFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        val state = obj as DormeTixState
        return state.copy(saveEnqueued = kind == 1)
    }
}
