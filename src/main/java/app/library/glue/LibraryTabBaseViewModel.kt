/*
 * Creates the library tab view model and keeps its permission and empty-library flags current. The
 * factory reads the permission holder's current state and the track list's current value to seed
 * the initial state. It then passes both sources to the constructor, whose init launches two
 * collectors in viewModelScope. These feed each emission through PermissionStateUpdater or
 * TracksEmptyUpdater into setState.
 */
package app.library.glue

import app.base.BaseViewModel
import app.localmedia.GetPlaylistsUseCase
import app.mediadatabase.TrackItem
import app.permissions.PermissionStateHolder
import app.result.Result
import app.result.ResultOk
import app.viewmodel.ViewModelContext
import app.viewmodel.ViewModelFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class LibraryTabBaseViewModel(
    initialState: LibraryTabBaseState,
    private val permissionManager: PermissionStateHolder,
    private val allTracksFlow: Flow<Result<List<TrackItem>, Throwable>>,
) :
    BaseViewModel<LibraryTabBaseState>(initialState) {

    companion object Factory : ViewModelFactory<LibraryTabBaseViewModel, LibraryTabBaseState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: LibraryTabBaseState): LibraryTabBaseViewModel {
            val scope = viewModelContext.activity
            val permissionManager by lazy { scope.get<PermissionStateHolder>() }
            val allTracksFlow by lazy { scope.get<GetPlaylistsUseCase>().mediaDatabase.allTracks() }
            val tracks = allTracksFlow.value
            // noTracksOnDevice is true only for an OK result with an empty list, so
            // ResultOk(emptyList()) gives true, while an error result or any track yields false.
            return LibraryTabBaseViewModel(
                state.copy(
                    hasPermission = permissionManager.stateFlow.value,
                    noTracksOnDevice = tracks is ResultOk && tracks.value.isEmpty(),
                ), permissionManager, allTracksFlow
            )
        }
    }

    init {
        viewModelScope.launch {
            permissionManager.stateFlow.collect {
                setState(PermissionStateUpdater(it as Boolean?))
            }
        }
        viewModelScope.launch {
            allTracksFlow.collectLatest {
                setState(TracksEmptyUpdater(it))
            }
        }
    }
}
