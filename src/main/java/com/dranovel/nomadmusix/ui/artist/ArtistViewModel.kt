package com.dranovel.nomadmusix.ui.artist

import app.localmedia.GetLocalArtistUseCase
import app.mediadatabase.TrackItem
import app.playback.flows.PlayActionDispatcher
import app.result.Result
import app.result.ResultOk
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.dranovel.nomadmusix.ui.library.GroupTracksState
import com.dranovel.nomadmusix.ui.library.GroupTracksViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/** The artist screen's view model: the artist's tracks, live with the library, and their playing. */
class ArtistViewModel(
    initialState: GroupTracksState,
    tracksFlow: Flow<Result<List<TrackItem>, Throwable>>,
    playActionDispatcher: PlayActionDispatcher,
) : GroupTracksViewModel(initialState, tracksFlow, playActionDispatcher) {

    /** Runs one of the screen's tasks (app.artist.state.PlayArtistTracksTask) in the view model's scope. */
    fun launchTask(task: suspend (CoroutineScope) -> Unit) {
        viewModelScope.launch { task(this) }
    }

    companion object : MavericksViewModelFactory<ArtistViewModel, GroupTracksState> {
        /** The tracks of the artist named (or numbered) key; an artist no longer in the library has none. */
        @JvmStatic
        fun tracks(useCase: GetLocalArtistUseCase, key: String): Flow<Result<List<TrackItem>, Throwable>> =
            useCase(key).map { result ->
                @Suppress("UNCHECKED_CAST")
                if (result is ResultOk) ResultOk((result.value as app.mediadatabase.Artist?)?.tracks ?: emptyList())
                else result as Result<List<TrackItem>, Throwable>
            }

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: GroupTracksState): ArtistViewModel {
            val fragment = (viewModelContext as FragmentViewModelContext).fragment as ArtistFragment
            val activity = viewModelContext.activity
            return ArtistViewModel(state, tracks(activity.get(), fragment.artistName), activity.get())
        }
    }
}
