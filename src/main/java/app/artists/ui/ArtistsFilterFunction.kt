package app.artists.ui

import folder.FolderState

/**
 * A state function picked by kind. kind 2: the folder screen's reducer that ends a sort-order change
 * (FolderControllerBuilder sets it while isChangingSortOrder is on, so the rows are built again).
 */
class ArtistsFilterFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        2 -> (value as FolderState).copy(isChangingSortOrder = false)
        else -> throw IllegalArgumentException("ArtistsFilterFunction kind $kind")
    }
}
