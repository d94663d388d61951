package app.artists.ui

import app.dormetix.dispatch.DormeTixState

/**
 * Reducer picked by kind: 1 marks the cutter's save as enqueued; any other kind leaves it unmarked.
 */
class ListTypeFunction(private val kind: Int) : (DormeTixState) -> DormeTixState {
    override fun invoke(state: DormeTixState): DormeTixState {
        return state.copy(saveEnqueued = kind == 1)
    }
}
