/*
 * Applies a new sort order to the state at once, sorting the current items with it and setting
 * isChangingSortOrder to true. Nothing in this reducer resets that flag.
 */
package playlist

import app.mediadatabase.AlbumSortOrder
import com.dranovel.nomadmusix.ui.playlist.PlaylistViewModel

internal class SetSortOrderUpdate(
    private val sortOrder: AlbumSortOrder,
    private val viewModel: PlaylistViewModel,
) : (PlaylistState) -> PlaylistState {
    override fun invoke(state: PlaylistState) =
        state.copy(
            sortOrder = sortOrder,
            sortedItems = viewModel.sortItems(sortOrder, state.items),
            isChangingSortOrder = true,
        )
}
