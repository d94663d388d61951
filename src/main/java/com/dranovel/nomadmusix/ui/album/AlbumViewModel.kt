/*
 * Holds the album screen's state. The factory builds a flow from the library's album list, matched
 * to the argument's id, and it is collected into state.album for the view model's life. The
 * EditableFragmentMixin2 methods read and update the selection and edit mode kept in that same
 * state. Playing runs PlayTracksAction against the current state.
 */
package com.dranovel.nomadmusix.ui.album

import androidx.lifecycle.LifecycleOwner
import app.editable.DefaultEditableViewState
import app.editable.EditToolbarUpdater
import app.editable.EditableFragmentMixin2
import app.editable.EditableState
import app.mediadatabase.Album
import app.mediadatabase.AlbumDataSource
import app.mediadatabase.TrackItem
import app.playback.TrackListRepository
import app.playback.flows.PlayActionDispatcher
import app.result.Result
import app.result.ResultOk
import app.ui.album.AlbumUiState
import app.ui.album.IsEditModeProperty
import app.ui.album.PlayTracksAction
import app.ui.album.SelectedTrackCountProperty
import app.ui.album.TrackCountProperty
import app.ui.album.ViewStateCombineContinuation
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import viewmodel.onEachWithLifecycle

/**
 * The album screen's view model: the album (live with the library), the playing of its tracks
 * (PlayTracksAction) and multi-select of its tracks.
 */
class AlbumViewModel(
    initialState: AlbumUiState,
    albumFlow: Flow<Result<Album, Throwable>>,
    @JvmField val trackPlayer: PlayActionDispatcher,
) : BaseViewModel<AlbumUiState>(initialState), EditableFragmentMixin2<Long, DefaultEditableViewState> {

    init {
        // collectLatest drops work on an older emission when a newer one arrives. Each emission
        // replaces album, whether it is a loaded result or not.
        viewModelScope.launch { albumFlow.collectLatest { album -> setState { copy(album = album) } } }
    }

    /** Plays the loaded album's tracks the way type says, from trackId when given. */
    @Suppress("UNCHECKED_CAST")
    fun openTracks(type: TrackListRepository, trackId: Long?) {
        // PlayTracksAction receives a snapshot of the state, so it plays whatever album is loaded
        // at the moment of the call.
        withState(this, PlayTracksAction(this, type, trackId) as (AlbumUiState) -> Unit)
    }

    /**
     * Selected tracks come back in the album's track order, not in selection order. Selected ids
     * that are not in the loaded album, or having no album loaded, give an empty list.
     */
    override suspend fun awaitSelectedItems(): List<TrackItem> = withState(this) { state ->
        state.loadedAlbum.value?.tracks.orEmpty().filter { it.id in state.selectedTrackIds }
    }

    override fun getSelectedItemIds(): Set<Long> = withState(this) { it.selectedTrackIds }

    override fun getAllItemIds(): Set<Long> = withState(this) { state -> state.loadedAlbum.value?.tracks.orEmpty().map { it.id }.toSet() }

    override fun isEditMode(): Boolean = withState(this) { it.isEditMode }

    /** The edit toolbar follows edit mode and the counts (the property references, ViewStateCombineContinuation). */
    @Suppress("UNCHECKED_CAST")
    override fun observeViewState(owner: LifecycleOwner, editToolbarUpdater: EditToolbarUpdater) {
        onEachWithLifecycle(
            owner,
            IsEditModeProperty.INSTANCE as KProperty1<AlbumUiState, Boolean>,
            TrackCountProperty.INSTANCE as KProperty1<AlbumUiState, Int>,
            SelectedTrackCountProperty.INSTANCE as KProperty1<AlbumUiState, Int>,
            action = ViewStateCombineContinuation(editToolbarUpdater, null) as suspend (Boolean, Int, Int) -> Unit,
        )
    }

    override fun updateState(block: EditableState<Long>.() -> EditableState<Long>) {
        setState {
            // The selection and edit flag are wrapped into an EditableState, and the mixin's block
            // transforms it. Both fields are then copied back in one setState, so they never
            // change apart.
            block(EditableState<Long>(selectedTrackIds, isEditMode)).let { copy(isEditMode = it.isEditMode, selectedTrackIds = it.selectedItemIds) }
        }
    }

    companion object : MavericksViewModelFactory<AlbumViewModel, AlbumUiState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: AlbumUiState): AlbumViewModel {
            // The args are the Arguments parcel that AlbumFragment.newInstance stores as its
            // Mavericks arguments.
            val albumId = (viewModelContext.args as AlbumFragment.Arguments).albumId
            val activity = viewModelContext.activity
            // An album no longer in the library is a loaded result without an album (the screen's placeholder).
            val albumFlow = activity.get<AlbumDataSource>().albums.map { result ->
                @Suppress("UNCHECKED_CAST")
                if (result is ResultOk) {
                    // For example, albums with ids 3 and 7 and an albumId of 5 give
                    // ResultOk(null).
                    ResultOk<Album, Throwable>(result.value.firstOrNull { it.id == albumId })
                } else {
                    // Idle and error results pass through unchanged; only their type parameters
                    // are recast.
                    result as Result<Album, Throwable>
                }
            }
            return AlbumViewModel(state, albumFlow, activity.get())
        }
    }
}
