package com.dranovel.nomadmusix.ui.genre

import androidx.lifecycle.LifecycleOwner
import app.editable.DefaultEditableViewState
import app.editable.EditToolbarUpdater
import app.editable.EditableFragmentMixin2
import app.editable.EditableState
import app.genre.ui.EditModeProperty
import app.genre.ui.GenreViewState
import app.genre.ui.SelectedIdsMapper
import app.genre.ui.SelectedTrackCountProperty
import app.genre.ui.TrackCountProperty
import app.genre.ui.ViewStateSubscriber
import app.mediadatabase.AlbumRepository
import app.mediadatabase.GenreItem
import app.mediadatabase.TrackItem
import app.playback.TrackListRepository
import app.playback.flows.PlayActionDispatcher
import app.result.Result
import app.result.ResultOk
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

/** The genre screen's view model: the genre (live with the library), the playing of its tracks and their multi-select. */
class GenreViewModel(
    initialState: GenreViewState,
    genreFlow: Flow<Result<GenreItem, Throwable>>,
    /** Plays a list of tracks the way an open action says (SelectionUpdater calls it). */
    @JvmField val selectionHelper: PlayActionDispatcher,
) : BaseViewModel<GenreViewState>(initialState), EditableFragmentMixin2<Long, DefaultEditableViewState> {

    init {
        viewModelScope.launch {
            genreFlow.collectLatest { result ->
                setState { copy(genresResult = result, tracks = result.getValue()?.tracks ?: emptyList()) }
            }
        }
    }

    /** Runs action with the current state. */
    fun launch(action: (GenreViewState) -> Unit) = withState(this, action)

    /** Replaces the state by what reducer makes of it. */
    fun dispatch(reducer: (GenreViewState) -> GenreViewState) = setState(reducer)

    /** Plays the loaded tracks the way type says, from trackId when given; no tracks play nothing. */
    fun openTracks(type: TrackListRepository, trackId: Long?) = launch { state ->
        if (state.tracks.isNotEmpty()) selectionHelper.update(type, state.tracks, trackId)
    }

    override suspend fun awaitSelectedItems(): List<TrackItem> = withState(this) { state -> state.tracks.filter { it.id in state.selectedIds } }

    override fun getSelectedItemIds(): Set<Long> = withState(this) { it.selectedIds }

    /** Every track's id (SelectedIdsMapper), as select-all picks them. */
    @Suppress("UNCHECKED_CAST")
    override fun getAllItemIds(): Set<Long> = withState(this) { SelectedIdsMapper().invoke(it) as Set<Long> }

    override fun isEditMode(): Boolean = withState(this) { it.isEditMode }

    /** The edit toolbar follows edit mode and the counts (the property references, ViewStateSubscriber). */
    @Suppress("UNCHECKED_CAST")
    override fun observeViewState(owner: LifecycleOwner, editToolbarUpdater: EditToolbarUpdater) {
        onEachWithLifecycle(
            owner,
            EditModeProperty.INSTANCE as KProperty1<GenreViewState, Boolean>,
            TrackCountProperty.INSTANCE as KProperty1<GenreViewState, Int>,
            SelectedTrackCountProperty.INSTANCE as KProperty1<GenreViewState, Int>,
            action = ViewStateSubscriber(editToolbarUpdater, null) as suspend (Boolean, Int, Int) -> Unit,
        )
    }

    override fun updateState(block: EditableState<Long>.() -> EditableState<Long>) {
        setState { block(EditableState<Long>(selectedIds, isEditMode)).let { copy(isEditMode = it.isEditMode, selectedIds = it.selectedItemIds) } }
    }

    companion object : MavericksViewModelFactory<GenreViewModel, GenreViewState> {
        /** The companion, under the name the genre screen's Java classes read it by. */
        @JvmField
        val companion: Companion = this

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: GenreViewState): GenreViewModel {
            val name = (viewModelContext.args as GenreFragment.Arguments).genreName
            val activity = viewModelContext.activity
            // A genre no longer in the library is a loaded result without a genre (no tracks).
            val genreFlow = activity.get<AlbumRepository>().genres.map { result ->
                @Suppress("UNCHECKED_CAST")
                if (result is ResultOk) ResultOk<GenreItem, Throwable>(result.value.firstOrNull { it.name == name })
                else result as Result<GenreItem, Throwable>
            }
            return GenreViewModel(state, genreFlow, activity.get())
        }
    }
}
