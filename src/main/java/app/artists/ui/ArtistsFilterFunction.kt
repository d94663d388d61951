package app.artists.ui

import folder.FolderState

/**
 * The folder screen's reducer that ends a sort-order change (FolderControllerBuilder sets it, with
 * kind 2, while isChangingSortOrder is on, so the rows are built again).
 */
class ArtistsFilterFunction(@JvmField val kind: Int) : (FolderState) -> FolderState {
    override fun invoke(state: FolderState): FolderState = state.copy(isChangingSortOrder = false)
}
