package com.dranovel.nomadmusix.ui.foldermenudialog

import app.collation.CollatorHolder
import app.foldermenu.FolderMenuDialogState
import app.foldermenu.FolderMenuOpenTracks
import app.localmedia.GetLocalFolderUseCase
import app.mediadatabase.FolderRepository
import app.mediadatabase.GenreDataSource
import app.playback.TrackListRepository
import app.playback.flows.PlayActionDispatcher
import app.result.ResultIdle
import app.result.ResultOk
import app.settings2.AppPrefs
import app.viewmodel.BaseViewModel
import appsettings.MediaDatabaseSettingsUseCase
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import java.text.Collator

/**
 * The folder menu's view model: the folder at [folderPath], live with the library (null while it is
 * not there), whether the library hides it, and the menu's actions on its tracks (play through
 * app.foldermenu's FolderMenuOpenTracks, jobs such as its FolderMenuGetTracks, hide / unhide).
 */
class FolderMenuDialogViewModel(
    initialState: FolderMenuDialogState,
    @JvmField val folderPath: String,
    @JvmField val getFolderUseCase: GetLocalFolderUseCase,
    @JvmField val openTracksUseCase: PlayActionDispatcher,
    @JvmField val sortSettings: SortSettings,
    @JvmField val sortOptionsProvider: CollatorProvider,
    @JvmField val hiddenFolderRepository: HiddenFolders,
    appPrefs: AppPrefs,
) : BaseViewModel<FolderMenuDialogState>(initialState) {

    /** The key of the folder in the hidden folders: its path. */
    @JvmField val folderId: String = folderPath

    /** Where the stored sort orders of the lists are read ("files" for a folder's tracks). */
    class SortSettings(@JvmField val preferences: GenreDataSource)

    /** The collator the tracks are sorted by, for the current locale. */
    fun interface CollatorProvider {
        fun get(): Collator
    }

    /** The folders (by path) the library leaves out; a change reconciles the library. */
    class HiddenFolders(private val settings: MediaDatabaseSettingsUseCase) {
        fun addToHiddenFolders(paths: Set<String>) {
            settings.setHiddenFolders(settings.hiddenFolders() + paths)
        }

        fun removeFromHiddenFolders(paths: Set<String>) {
            settings.setHiddenFolders(settings.hiddenFolders() - paths)
        }
    }

    init {
        viewModelScope.launch {
            // Idle until the library is read; then the folder, or null when it is gone.
            getFolderUseCase(folderPath).collect { result ->
                if (result !is ResultIdle) setState { copy(folder = (result as? ResultOk)?.value) }
            }
        }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val hiddenFolders = appPrefs.hiddenFolders.asFlow() as StateFlow<Set<String>>
            hiddenFolders.collect { hidden -> setState { copy(isHidden = folderPath in hidden) } }
        }
    }

    /** Opens the folder's tracks (in the files list's order) the way [type] says; [callback] hears whether there were any. */
    fun play(type: TrackListRepository, callback: (Boolean) -> Unit) {
        viewModelScope.launch { FolderMenuOpenTracks(this@FolderMenuDialogViewModel, callback, type).invoke(this) }
    }

    /** Runs one of the menu's jobs (app.foldermenu's FolderMenuGetTracks...) in the view model's scope. */
    fun launchJob(job: suspend (CoroutineScope) -> Unit) {
        viewModelScope.launch { job(this) }
    }

    companion object : MavericksViewModelFactory<FolderMenuDialogViewModel, FolderMenuDialogState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: FolderMenuDialogState): FolderMenuDialogViewModel {
            val activity = viewModelContext.activity
            val collatorHolder = activity.get<CollatorHolder>()
            return FolderMenuDialogViewModel(
                state,
                viewModelContext.args as String,
                GetLocalFolderUseCase(activity.get<FolderRepository>()),
                activity.get(),
                SortSettings(activity.get()),
                CollatorProvider { collatorHolder.getCollator() },
                HiddenFolders(activity.get()),
                activity.get(),
            )
        }
    }
}
