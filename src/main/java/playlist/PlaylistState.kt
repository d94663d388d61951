package playlist

import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.DefaultAlbumSortOrder
import app.playlist.Playlist
import app.playlist.PlaylistFlags
import app.playlist.PlaylistItem
import app.result.Result
import app.result.ResultIdle
import com.airbnb.mvrx.MavericksState

data class PlaylistState(
    @JvmField val isPlaceholderEnabled: Boolean = false,
    @JvmField val playlistResult: Result<Playlist, Throwable> = ResultIdle.idle(),
    @JvmField val sortOrder: AlbumSortOrder = DefaultAlbumSortOrder,
    @JvmField val items: List<PlaylistItem> = emptyList(),
    @JvmField val sortedItems: List<PlaylistItem> = emptyList(),
    @JvmField val isChangingSortOrder: Boolean = false,
    @JvmField val isEditMode: Boolean = false,
    @JvmField val selectedItemIds: Set<Long> = emptySet(),
    // Not null if currently reordering.
    val itemsBeforeDragging: List<PlaylistItem>? = null,
    // The item being dragged.
    val draggingItemId: Long? = null
) : MavericksState {
    /**
     * Each lazy value is computed once per state instance; every copy() recomputes it from that
     * copy's own fields.
     */
    val selectedCount: Int by lazy { selectedItemIds.size }

    /**
     * Dragging is allowed only in edit mode.
     */
    val canDrag: Boolean by lazy { isEditMode }

    /**
     * This checks the unsorted items, not sortedItems.
     */
    val isEmpty: Boolean by lazy { items.isEmpty() }

    val hasSelection: Boolean by lazy { selectedItemIds.isNotEmpty() }

    val playlist: Playlist? by lazy { playlistResult() }

    /** What the playlist allows (none until it is read), as the list builder reads it. */
    @JvmField val canDragState: Lazy<PlaylistFlags> = lazy { playlist?.flags ?: PlaylistFlags.NONE }

    /** The number of items the list shows (the edit toolbar's count). */
    val itemCount: Int get() = sortedItems.size
}
