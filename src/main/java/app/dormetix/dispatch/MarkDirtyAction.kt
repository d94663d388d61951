package app.dormetix.dispatch

import app.selvabex.SelvaBexState

/**
 * The lyrics editor's reducer for an edit of the text: marks the state as changed (isDirty), which
 * enables saving. kind is the flag's new value, 1 for true.
 */
class MarkDirtyAction(private val kind: Int) : (SelvaBexState) -> SelvaBexState {
    override fun invoke(state: SelvaBexState): SelvaBexState {
        return state.copy(isDirty = kind == 1)
    }
}
