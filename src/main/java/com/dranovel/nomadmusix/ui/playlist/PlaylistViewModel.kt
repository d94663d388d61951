package com.dranovel.nomadmusix.ui.playlist

import app.collation.CollatorHolder
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.SortCriterion
import app.mediadatabase.sortTracks
import app.playback.TrackListRepository
import app.playback.flows.PlayActionDispatcher
import app.playlist.Playlist
import app.playlist.PlaylistItem
import app.playlist.PlaylistRepository
import app.playlist.UserPlaylistRepository
import app.result.ResultOk
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import playlist.MoveItemUpdate
import playlist.PlaylistState
import playlist.SetDraggingItemUpdate
import playlist.SetItemsUpdate

/**
 * The playlist screen's view model: the playlist [playlistId] names, reloaded on each
 * change of the playlists, its items in the chosen sort order, playing them, removing and moving
 * items, and the edit mode's selection. A playlist that is gone sends a close event.
 */
class PlaylistViewModel(
    initialState: PlaylistState,
    @JvmField val playlistId: String,
    private val repository: PlaylistRepository,
    private val userPlaylists: UserPlaylistRepository?,
    @JvmField val openTracksUseCase: PlayActionDispatcher,
    private val collatorHolder: CollatorHolder,
) : BaseViewModel<PlaylistState>(initialState) {

    // Sort orders are stored for the user's playlists; the special ones (favorites...) keep theirs in memory.
    private val sortOrderStore: UserPlaylistRepository? =
        userPlaylists.takeIf { !Playlist.SpecialIds.isSpecialId(playlistId) }

    private val closeChannel = Channel<Unit>(Channel.CONFLATED)

    /** One event each time the playlist turns out to be gone. */
    val closeEvents: Flow<Unit> = closeChannel.receiveAsFlow()

    /** Whether the playlist has been read. */
    val isLoaded: Flow<Boolean> = stateFlow.map { it.playlist != null }

    init {
        viewModelScope.launch {
            sortOrderStore?.getPlaylistSortOrder(playlistId)?.let { order -> setState { copy(sortOrder = order, sortedItems = sortItems(order, items)) } }
        }
        viewModelScope.launch {
            // Cover changes, and the playlists' own (tracks added, renamed, deleted).
            merge(repository.observeChanges(), repository.observePlaylists().map { })
                .onStart { emit(Unit) }.collect { load() }
        }
    }

    private suspend fun load() {
        val playlist = repository.getPlaylist(playlistId)
        if (playlist == null) {
            closeChannel.trySend(Unit)
            return
        }
        val setItems = SetItemsUpdate(ArrayList(playlist.items.sortedBy { it.order }), this)
        setState { setItems(this).copy(playlistResult = ResultOk(playlist)) }
    }

    /** [items] (in their stored order) in the list's order for [order]; the custom order keeps theirs. */
    fun sortItems(order: AlbumSortOrder, items: List<PlaylistItem>): List<PlaylistItem> {
        if (order.criterion == SortCriterion.Custom) return items
        val byTrack = items.associateBy { it.track }
        return sortTracks(order, items.map { it.track }, collatorHolder.getCollator()).mapNotNull { byTrack[it] }
    }

    /** The playlist, when it has been read. */
    fun currentPlaylist(): Playlist? = withState(this) { it.playlist }

    /** Plays the playlist's tracks in the list's order the way [action] says, from [trackId] when given. */
    fun openTrack(action: OpenAction, trackId: Long?) = play(action.type, trackId)

    fun play(type: TrackListRepository, trackId: Long?) = withState(this) { state ->
        val tracks = state.sortedItems.map { it.track }
        if (tracks.isNotEmpty()) openTracksUseCase.openTracks(type, tracks, trackId)
    }

    /** Runs one of the screen's jobs (app.playlist's PlaylistPlayAction...) in the view model's scope. */
    fun launch(job: suspend (CoroutineScope) -> Unit) {
        viewModelScope.launch { job(this) }
    }

    /** Removes the item [itemId]; [callback] hears how many items went. */
    fun removeTrack(itemId: Long, callback: (Int) -> Unit) = removeItems(setOf(itemId), callback)

    fun removeItems(itemIds: Set<Long>, callback: (Int) -> Unit) {
        viewModelScope.launch {
            val removed = repository.removeItemsFromPlaylist(playlistId, itemIds)
            callback(removed)
        }
    }

    fun setSortOrder(sortOrder: AlbumSortOrder) {
        setState { copy(sortOrder = sortOrder, sortedItems = sortItems(sortOrder, items)) }
        viewModelScope.launch { sortOrderStore?.setPlaylistSortOrder(playlistId, sortOrder) }
    }

    // Edit mode

    fun setEditMode(isEditMode: Boolean, selectedItemId: Long? = null) = setState {
        copy(isEditMode = isEditMode, selectedItemIds = if (isEditMode && selectedItemId != null) setOf(selectedItemId) else emptySet())
    }

    fun toggleSelection(itemId: Long) = setState {
        copy(selectedItemIds = if (itemId in selectedItemIds) selectedItemIds - itemId else selectedItemIds + itemId)
    }

    fun selectAll(selected: Boolean) = setState {
        copy(selectedItemIds = if (selected) sortedItems.map { it.id }.toSet() else emptySet())
    }

    /** The tracks of the selected items, in the list's order. */
    fun selectedTrackIds(): List<Long> = withState(this) { state ->
        state.sortedItems.filter { it.id in state.selectedItemIds }.map { it.track.id }
    }

    // Reordering: the list moves the rows while dragging; the order is stored on release.

    fun trackMovingStarted(itemId: Long) = setState(SetDraggingItemUpdate(itemId))

    /** Moves the dragged item to [toIndex] among the items. */
    fun moveTrack(toIndex: Int) = setState(MoveItemUpdate(toIndex, this))

    fun trackMovingFinished() {
        val (before, after) = withState(this) { it.itemsBeforeDragging to it.items }
        if (before == null) return
        setState { copy(itemsBeforeDragging = null, draggingItemId = null) }
        if (before != after) {
            // The store takes each item's new order: its place in the moved list.
            val renumbered = after.mapIndexed { i, it -> PlaylistItem(it.id, it.playlistId, i, it.track, it.totalPlayCount, it.createdAt) }
            viewModelScope.launch { repository.updateItemsOrder(playlistId, before, ArrayList(renumbered)) }
        }
    }

    companion object : MavericksViewModelFactory<PlaylistViewModel, PlaylistState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: PlaylistState): PlaylistViewModel {
            val activity = viewModelContext.activity
            return PlaylistViewModel(
                state,
                viewModelContext.args<PlaylistFragment.Arguments>().playlistId,
                activity.get(),
                activity.getKoin().getOrNull<UserPlaylistRepository>(),
                activity.get(),
                activity.get(),
            )
        }
    }
}
