package com.dranovel.nomadmusix.ui.melrebex

import app.melrebex.BackupPlaylistsUseCase
import app.melrebex.GetMelreBexUseCase
import app.melrebex.RestorePlaylistsUseCase
import app.playlist.PlaylistRepository
import base.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import melrebex.MelreBex
import melrebex.MelreBexError
import melrebex.PlaylistRestoreResult
import org.koin.android.ext.android.get
import org.threeten.bp.Instant

/**
 * The playlist backup screen: reads the backup on the device into [MelreBexState.restoredPlaylists],
 * offers the user playlists for a new backup ([askBackup]), runs it ([runBackup]) and offers the
 * backup's playlists for a restore ([askRestore]) and runs it ([runRestore]). What the screen must show goes out as [Event]s.
 */
class MelreBexViewModel(
    initialState: MelreBexState,
    val backupPlaylistsUseCase: BackupPlaylistsUseCase,
    val restorePlaylistsUseCase: RestorePlaylistsUseCase,
    private val getMelreBexUseCase: GetMelreBexUseCase,
    private val playlistRepository: PlaylistRepository,
) : BaseViewModel<MelreBexState>(initialState) {

    /** What the screen shows: a dialog to pick from, a result, or an error toast. */
    sealed class Event {
        class AskBackup(@JvmField val newBackupInfo: MelreBexInfo, @JvmField val lastBackupInfo: MelreBexInfo?) : Event()
        class AskRestore(@JvmField val info: MelreBexInfo) : Event()
        class BackupSuccess(@JvmField val info: MelreBexInfo) : Event()
        class BackupError(@JvmField val error: MelreBexError) : Event()
        class RestoreSuccess(@JvmField val result: PlaylistRestoreResult) : Event()
        class RestoreError(@JvmField val error: MelreBexError) : Event()
    }

    /** Events are kept until the screen collects them. */
    val events = Channel<Event>(Channel.BUFFERED)

    val eventsFlow: Flow<Event> = events.receiveAsFlow()

    init {
        reloadBackup()
    }

    /** Reads the backup on the device again (after start or a new backup folder). */
    fun reloadBackup(): Job = viewModelScope.launch {
        val backup = getMelreBexUseCase().getOrNull()
        setState { copy(restoredPlaylists = backup) }
    }

    /** The backup on the device as the dialogs show it, or null when there is none. */
    suspend fun getLastBackupInfo(): MelreBexInfo? =
        getMelreBexUseCase().getOrNull()?.let { toBackupSuccessInfo(it) }

    fun askBackup(): Job = viewModelScope.launch { doAskBackup(this@MelreBexViewModel) }

    /** Backs up the playlists of [playlistIds] (the ids confirmed in the backup dialog). */
    fun runBackup(playlistIds: Set<String>): Job =
        viewModelScope.launch { RunBackupContinuation(this@MelreBexViewModel, playlistIds).run() }

    /** Restores the playlists of [playlistIds] (the ids confirmed in the restore dialog). */
    fun runRestore(playlistIds: Set<String>): Job =
        viewModelScope.launch { RunRestoreContinuation(this@MelreBexViewModel, playlistIds).run() }

    fun askRestore(): Job = viewModelScope.launch { AskRestoreContinuation(this@MelreBexViewModel).run() }

    companion object : MavericksViewModelFactory<MelreBexViewModel, MelreBexState> {
        override fun create(viewModelContext: ViewModelContext, state: MelreBexState): MelreBexViewModel {
            val activity = viewModelContext.activity
            return MelreBexViewModel(state, activity.get(), activity.get(), activity.get(), activity.get())
        }

        /** The playlists of [backup] with their item counts, and when it was made. */
        @JvmStatic
        fun toBackupSuccessInfo(backup: MelreBex): MelreBexInfo =
            MelreBexInfo(
                backup.playlists.map { MelreBexPlaylistInfo(it.id, it.name, it.items.size) },
                Instant.ofEpochMilli(backup.createdAt),
            )

        /** Offers the user playlists (system playlists are never backed up); none gives NoPlaylists. */
        @JvmStatic
        suspend fun doAskBackup(viewModel: MelreBexViewModel) {
            val playlists = viewModel.playlistRepository.getPlaylistNames().filter { it.flags.canDelete }
            if (playlists.isEmpty()) {
                viewModel.events.send(Event.BackupError(MelreBexError.NoPlaylists))
                return
            }
            val newBackupInfo =
                MelreBexInfo(playlists.map { MelreBexPlaylistInfo(it.id, it.name, it.trackCount) }, Instant.now())
            viewModel.events.send(Event.AskBackup(newBackupInfo, viewModel.getLastBackupInfo()))
        }

        @JvmStatic
        suspend fun doAskRestore(viewModel: MelreBexViewModel) {
            askRestoreInternal(viewModel)
        }

        /** Offers the playlists of the backup on the device; an empty or missing backup gives NoPlaylists. */
        @JvmStatic
        suspend fun askRestoreInternal(viewModel: MelreBexViewModel) {
            val info = viewModel.getLastBackupInfo()
            if (info == null || info.playlists.isEmpty()) {
                viewModel.events.send(Event.RestoreError(MelreBexError.NoPlaylists))
            } else {
                viewModel.events.send(Event.AskRestore(info))
            }
        }
    }
}
