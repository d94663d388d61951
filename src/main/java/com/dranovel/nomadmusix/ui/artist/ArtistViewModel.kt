/*
 * Turns two flows into ArtistState: the artist's result and the library's albums are recombined on
 * each emission, and the albums are split into the artist's own and related lists. The playing and
 * edit-mode members read the same state through withState. Selection lives in ArtistState as the
 * ids of the artist's tracks plus an edit flag, which updateState rewrites and observeViewState
 * reports to the edit toolbar.
 */
package com.dranovel.nomadmusix.ui.artist

import androidx.lifecycle.LifecycleOwner
import app.artist.state.ArtistListFunction
import app.artist.state.ArtistResultUpdater
import app.artist.state.ArtistState
import app.editable.DefaultEditableViewState
import app.editable.EditToolbarUpdater
import app.editable.EditableFragmentMixin2
import app.editable.EditableState
import app.editable.update
import app.localmedia.GetLocalArtistUseCase
import app.mediadatabase.Album
import app.mediadatabase.AlbumDataSource
import app.mediadatabase.Artist
import app.mediadatabase.TrackItem
import app.playback.TrackListRepository
import app.playback.flows.PlayActionDispatcher
import app.result.Result
import app.result.ResultOk
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import viewmodel.onEachWithLifecycle

/**
 * The artist screen's view model (ArtistState): the artist (live with the library, through
 * ArtistResultUpdater), its albums (those its tracks make up as album artist) and the related
 * albums (others holding its tracks), the playing of its tracks and their multi-select.
 */
class ArtistViewModel(
    initialState: ArtistState,
    artistFlow: Flow<Result<Artist, Throwable>>,
    albumsFlow: StateFlow<Result<List<Album>, Throwable>>,
    @JvmField val playActionDispatcher: PlayActionDispatcher,
) : BaseViewModel<ArtistState>(initialState), EditableFragmentMixin2<Long, DefaultEditableViewState> {

    init {
        viewModelScope.launch {
            // combine waits for both flows to emit once, then re-runs on each later emission of
            // either, so a library change recomputes the album lists.
            combine(artistFlow, albumsFlow) { artist, albums -> artist to albums }.collect { (artist, albums) ->
                setState(ArtistResultUpdater(artist))
                val name = artist.getValue()?.name
                // Keeps albums holding at least one track by this artist: albums A (tracks by X
                // and Y) and B (only Y) give [A] for X.
                val all = albums.getValue().orEmpty().filter { album -> album.tracks.any { it.artist == name } }
                // An album is the artist's own only when every track's album artist, or its artist
                // when the album artist is empty, is this name. A's track by Y sends A to related.
                val (own, related) = all.partition { album -> album.tracks.all { it.albumArtist.ifEmpty { it.artist } == name } }
                // The function is applied to the current state inside setState, and its result
                // becomes the new state.
                setState { ArtistListFunction(own, 0, related)(this) as ArtistState }
            }
        }
    }

    /** Runs one of the screen's tasks (app.artist.state.PlayArtistTracksTask) in the view model's scope. */
    fun launchTask(task: suspend (CoroutineScope) -> Unit) {
        // The task gets the launched coroutine's scope, so it ends with viewModelScope.
        viewModelScope.launch { task(this) }
    }

    /** Plays the artist's tracks the way type says, from trackId when given. */
    fun openTracks(type: TrackListRepository, trackId: Long?) {
        val tracks = withState(this) { it.artistValue?.tracks }.orEmpty()
        // With no artist loaded, or one without tracks, nothing is dispatched.
        if (tracks.isNotEmpty()) playActionDispatcher.handleOpenAction(type, tracks, trackId)
    }

    override suspend fun awaitSelectedItems(): List<TrackItem> = withState(this) { it.selectedAlbums() }

    override fun getSelectedItemIds(): Set<Long> = withState(this) { it.selectedItemIds }

    /**
     * The artist's track ids; empty while no artist is loaded.
     */
    override fun getAllItemIds(): Set<Long> = withState(this) { state -> state.artistValue?.tracks.orEmpty().map { it.id }.toSet() }

    override fun isEditMode(): Boolean = withState(this) { it.isEditMode }

    override fun observeViewState(owner: LifecycleOwner, editToolbarUpdater: EditToolbarUpdater) {
        onEachWithLifecycle(owner, ArtistState::isEditMode, ArtistState::artistValue, ArtistState::selectedItemIds) { isEditMode, artist, selected ->
            val tracks = artist?.tracks.orEmpty()
            // With 12 tracks and a selection holding 3 of them plus an id no longer among them,
            // the toolbar gets 12 and 3.
            editToolbarUpdater.update(isEditMode, tracks.size, tracks.count { it.id in selected })
        }
    }

    override fun updateState(block: EditableState<Long>.() -> EditableState<Long>) {
        // Only the selection and the edit flag go through block; every other field of the state
        // stays as it was.
        setState { block(EditableState<Long>(selectedItemIds, isEditMode)).let { copy(isEditMode = it.isEditMode, selectedItemIds = it.selectedItemIds) } }
    }

    companion object : MavericksViewModelFactory<ArtistViewModel, ArtistState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: ArtistState): ArtistViewModel {
            // Both casts hold only when the view model is made for an ArtistFragment; any other
            // owner throws ClassCastException.
            val fragment = (viewModelContext as FragmentViewModelContext).fragment as ArtistFragment
            val activity = viewModelContext.activity
            return ArtistViewModel(state, activity.get<GetLocalArtistUseCase>()(fragment.artistName), activity.get<AlbumDataSource>().albums, activity.get())
        }
    }
}
