package app.library.glue

import app.selvabex.SelvaBexState

/** The lyrics editor's reducer for a save: sets isSaving (kind 1 for true) while the write runs. */
class LibraryAction(private val kind: Int) : (SelvaBexState) -> SelvaBexState {
    override fun invoke(state: SelvaBexState): SelvaBexState {
        return state.copy(isSaving = kind == 1)
    }
}
