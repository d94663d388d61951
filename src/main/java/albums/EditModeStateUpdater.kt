/*
 * Adapts an EditMode reducer into an AlbumsState updater: it packs the selection and the edit flag
 * into an EditMode, applies the reducer, and copies both results back, keeping other fields.
 */
package albums

import app.editable.EditMode

internal class EditModeStateUpdater(
  private val reducer: (
    prev: EditMode<Set<String>>
  ) -> EditMode<Set<String>>
) : (AlbumsState) -> AlbumsState {
  override fun invoke(state: AlbumsState): AlbumsState {
    val editModeState = EditMode(
      selectedItemIds = state.selectedItemIds,
      isEditMode = state.isEditMode,
    )

    val newEditModeState = reducer(editModeState)

    return state.copy(
      isEditMode = newEditModeState.isEditMode,
      selectedItemIds = newEditModeState.selectedItemIds,
    )
  }
}
