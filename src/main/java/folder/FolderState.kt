package folder

import app.mediadatabase.AlbumSortOrder
import mediadatabase.DefaultSortOrders
import app.mediadatabase.Folder
import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultIdle
import V2.P_2

/**
 * Only the constructor fields count for equals and copy. The lazy values below are computed again
 * for each copied state.
 */
data class FolderState(
    @JvmField val folderResult: Result<Folder, Throwable> = ResultIdle.idle(),
    @JvmField val sortOrder: AlbumSortOrder = DefaultSortOrders.folder,
    @JvmField val forcedSortCounter: Int = 0,
    @JvmField val sortedTracks: List<TrackItem> = emptyList(),
    @JvmField val isChangingSortOrder: Boolean = false,
    @JvmField val isEditMode: Boolean = false,
    @JvmField val selectedItemIds: Set<Long> = emptySet(),
    @JvmField val shouldShowTitle: Boolean = false,
) : P_2 {
    val folderResultFlow = lazy<Folder?>(FolderStateProvider(this) as () -> Folder?)

    val trackCountFlow = lazy { this.sortedTracks.size }

    val sortOrderFlow = lazy { this.sortOrder.toString() }

    /**
     * Keeps the order of sortedTracks. Selected ids with no matching track are left out.
     */
    val selectedTracks: List<TrackItem>
        get() = sortedTracks.filter { selectedItemIds.contains(it.id) }

    /** The folder loaded so far; null while loading, on an error, or for a path gone from the library. */
    val folder: Folder?
        get() = folderResultFlow.value

    /** The number of tracks listed, as the edit toolbar counts them. */
    val trackCount: Int
        get() = trackCountFlow.value

    /** The number of listed tracks that are selected. */
    val selectedTrackCount: Int
        get() = selectedTracks.size

    /** The two counts' lazies, as their property references (TrackCountProperty, SelectedTrackCountProperty) read them. */
    @JvmField val `trackCount$delegate`: Lazy<Int> = trackCountFlow

    @JvmField val `selectedTrackCount$delegate`: Lazy<Int> = lazy { selectedTracks.size }

    /** The selected tracks, as the edit mode's actions take them. */
    val selectedItems: List<TrackItem>
        get() = selectedTracks
}
