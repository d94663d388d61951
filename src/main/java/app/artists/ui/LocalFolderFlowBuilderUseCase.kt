package app.artists.ui

import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.dranovel.nomadmusix.prefs.ListType
import com.dranovel.nomadmusix.prefs.UserCustomPreferences
import org.koin.android.ext.android.get

/**
 * The artists list's view model under the name its header listeners give it (ArtistsState); the
 * header's options are saved through [repository] once the state has them.
 */
open class LocalFolderFlowBuilderUseCase(
    initialState: ArtistsState,
    @JvmField val repository: ArtistsListSettings,
) : BaseViewModel<ArtistsState>(initialState) {
    /** Starts with the header's options as the user last left them. */
    companion object : MavericksViewModelFactory<LocalFolderFlowBuilderUseCase, ArtistsState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: ArtistsState): LocalFolderFlowBuilderUseCase {
            val preferences = viewModelContext.activity.get<UserCustomPreferences>()
            return LocalFolderFlowBuilderUseCase(
                state.copy(showAlbumArtists = preferences.showAlbumArtists, listType = preferences.artistsListType),
                ArtistsListSettings(preferences),
            )
        }
    }
}

/** The artists list's stored options (the user's display choices). */
class ArtistsListSettings(private val preferences: UserCustomPreferences) {
    fun saveShowAlbumArtists(show: Boolean) {
        preferences.showAlbumArtists = show
    }

    /** A null type is stored as the default (list). */
    fun saveListType(type: ListType?) {
        preferences.artistsListType = ListType.resolve(type)
    }
}
