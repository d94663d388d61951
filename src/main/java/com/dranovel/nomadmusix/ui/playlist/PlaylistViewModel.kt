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
import androidx.lifecycle.LifecycleOwner
import app.editable.EditableViewState
import app.editable.EditToolbarUpdater
import app.artist.state.ArtistFunction
import app.editable.EditableState
import app.editable.EditableViewModel
import app.mediadatabase.TrackItem
import app.viewmodel.ViewStateScheduler
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx._internal3
import dispatch.DispatchAction
import folder.SubscribeViewStateCollector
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
import playlist.SetSortOrderUpdate
import playlist.finishDragCoroutine
import playlist.removeItemCoroutine
import playlist.setSortOrderCoroutine

/**
 * The playlist screen's view model: the playlist [playlistId] names, reloaded on each
 * change of the playlists, its items in the chosen sort order, playing them, removing and moving
 * items (RemoveItemCoroutine, FinishDragCoroutine, SetSortOrderCoroutine), and the edit mode's
 * selection (PlaylistEditableFragmentMixin's). A playlist that is gone sends a close event.
 */
class PlaylistViewModel(
    initialState: PlaylistState,
    @JvmField val playlistId: String,
    private val repository: PlaylistRepository,
    private val userPlaylists: UserPlaylistRepository?,
    @JvmField val openTracksUseCase: PlayActionDispatcher,
    private val collatorHolder: CollatorHolder,
) : BaseViewModel<PlaylistState>(initialState), EditableViewModel<Long, EditableViewState> {

    /** The stores, as the screen's coroutines reach them. */
    @JvmField val playlistRepository: Lazy<PlaylistRepository> = lazy { repository }
    @JvmField val countRepository: Lazy<PlaylistRepository> = lazy { repository }
    @JvmField val sortRepository: Lazy<UserPlaylistRepository> = lazy { sortOrderStore!! }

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

    /** sortItems, under the name ArtistListFunction's playlist kind calls it by. */
    inner class Sorter {
        fun sort(order: AlbumSortOrder, items: List<PlaylistItem>): List<PlaylistItem> = sortItems(order, items)
    }

    @JvmField
    val sorter = Sorter()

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

    /** Removes the item [itemId] (RemoveItemCoroutine); [callback] hears whether it went. */
    fun removeTrack(itemId: Long, callback: (Boolean) -> Unit) {
        viewModelScope.launch { removeItemCoroutine(this@PlaylistViewModel, itemId, callback) }
    }

    /** The list shows the new order from its top (SetSortOrderUpdate, then the list's DispatchAction 1); it is stored for a user playlist. */
    fun setSortOrder(sortOrder: AlbumSortOrder) {
        setState(SetSortOrderUpdate(sortOrder, this))
        if (sortOrderStore != null) viewModelScope.launch { setSortOrderCoroutine(this@PlaylistViewModel, sortOrder) }
    }

    /** A step the list hands back (DispatchAction). */
    fun dispatch(action: DispatchAction) = setState(action)

    // Edit mode

    override fun isEditMode(): Boolean = withState(this) { it.isEditMode }

    override fun getSelectedItemIds(): Set<Long> = withState(this) { it.selectedItemIds }

    override fun getAllItemIds(): Set<Long> = withState(this) { state -> state.sortedItems.map { it.id }.toSet() }

    override suspend fun awaitSelectedItems(): Collection<TrackItem> = withState(this) { state ->
        state.sortedItems.filter { it.id in state.selectedItemIds }.mapNotNull { it.track as? TrackItem }
    }

    /** The edit-state change, through the first commit's reducer (ArtistFunction's playlist kind). */
    override fun updateState(block: EditableState<Long>.() -> EditableState<Long>) = setState {
        ArtistFunction(1, block)(this) as PlaylistState
    }

    /** The edit toolbar follows the edit flag, the item count and the selection's (SubscribeViewStateCollector). */
    @OptIn(InternalMavericksApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun observeViewState(owner: LifecycleOwner, editToolbarUpdater: EditToolbarUpdater) {
        _internal3(
            owner, PlaylistState::isEditMode, PlaylistState::itemCount, PlaylistState::selectedCount, ViewStateScheduler,
            SubscribeViewStateCollector(editToolbarUpdater, null) as suspend (Boolean, Int, Int) -> Unit,
        )
    }

    /** The selected items' ids, in the list's order (the edit toolbar's remove takes them). */
    fun selectedTrackIds(): List<Long> = withState(this) { state ->
        state.sortedItems.filter { it.id in state.selectedItemIds }.map { it.id }
    }

    // Reordering: the list moves the rows while dragging; the order is stored on release.

    fun trackMovingStarted(itemId: Long) = setState(SetDraggingItemUpdate(itemId))

    /** Moves the dragged item to [toIndex] among the items. */
    fun moveTrack(toIndex: Int) = setState(MoveItemUpdate(toIndex, this))

    /** Read after the drag's own updates have reduced (they queue on the state's thread; a release can come first). */
    fun trackMovingFinished() = withState { state ->
        val before = state.itemsBeforeDragging ?: return@withState
        val after = state.items
        setState { copy(itemsBeforeDragging = null, draggingItemId = null) }
        if (before != after) {
            // The store takes each item's new order: its place in the moved list.
            val renumbered = after.mapIndexed { i, it -> PlaylistItem(it.id, it.playlistId, i, it.track, it.totalPlayCount, it.createdAt) }
            viewModelScope.launch { finishDragCoroutine(this@PlaylistViewModel, before, renumbered) }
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
