package app.search

import app.editmode.EditToolbarStateObserver
import kotlinx.coroutines.flow.MutableSharedFlow

/** emit, under the name the search's enqueue (enqueueSearch) calls on its request flow. */
internal suspend fun <T> MutableSharedFlow<T>.send(value: T) = emit(value)

/**
 * The edit toolbar's state from the search state's flags and counts, through the edit mode view
 * model's view-state lambda (ViewStateSuspendLambda), as its collectWhenStarted hands them on.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun EditToolbarStateObserver.update(isEditMode: Boolean, itemCount: Int, selectedCount: Int) {
    (ViewStateSuspendLambda(this, null) as suspend (Boolean, Int, Int) -> Unit)(isEditMode, itemCount, selectedCount)
}
