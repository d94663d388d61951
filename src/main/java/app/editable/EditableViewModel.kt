package app.editable

import androidx.lifecycle.LifecycleOwner

/**
 * Contract for view models behind an editable list: selection, edit flag, state updates and
 * toolbar observation.
 */
interface EditableViewModel<TItemId, TViewState : EditableViewState> {
    suspend fun awaitSelectedItems(): Collection<*>

    fun getSelectedItemIds(): Set<TItemId>

    /** The ids of every item of the list (select all picks them). */
    fun getAllItemIds(): Set<TItemId>

    fun isEditMode(): Boolean

    fun observeViewState(owner: LifecycleOwner, editToolbarUpdater: EditToolbarUpdater)

    /**
     * The function maps the current editable state to its replacement.
     */
    fun updateState(block: EditableState<TItemId>.() -> EditableState<TItemId>)
}
