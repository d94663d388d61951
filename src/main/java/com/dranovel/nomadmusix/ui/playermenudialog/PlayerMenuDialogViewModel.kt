/*
 * Backs the track menu dialog with Mavericks state holding the track, playback position and speed.
 * The companion factory takes the track id from the fragment arguments and resolves dependencies
 * through Koin from the activity. It then builds the initial state synchronously from the
 * repository and the playback controller's current state. If that lookup gives no track, init
 * fetches it in a coroutine and writes it into state. The album and artist checks read the latest
 * state and query the local repositories, answering false when no track item is present.
 */
package com.dranovel.nomadmusix.ui.playermenudialog

import base.BaseViewModel
import kotlinx.coroutines.launch
import app.localmedia.GetLocalAlbumUseCase
import app.localmedia.GetLocalArtistUseCase
import app.localmedia.GetTrackUseCase
import app.mediadatabase.TrackItem
import org.koin.android.ext.android.inject
import app.playback.PlaybackController
import playermenu.TrackMenuState
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory as ViewModelFactory

class PlayerMenuDialogViewModel(
    initialState: TrackMenuState,
    private val trackId: Long,
    private val playbackBridge: PlaybackController,
    private val getTrackUseCase: GetTrackUseCase,
    private val getLocalAlbumUseCase: GetLocalAlbumUseCase,
    private val getLocalArtistUseCase: GetLocalArtistUseCase,
) : BaseViewModel<TrackMenuState>(initialState) {

    init {
        // The track was not available up front, so load it asynchronously.
        if (initialState.track == null) {
            // Until this coroutine finishes, track stays null, so both existence checks below
            // return false.
            viewModelScope.launch {
                val track = getTrackUseCase.repository.getTrack(trackId)
                // The reducer copies the state it receives and changes only track, so position and
                // speed stay as they are.
                updateState { copy(track = track) }
            }
        }
    }

    /** hasLocalAlbum, under the name its continuation (app.playermenu.AlbumExistsContinuation) calls. */
    suspend fun checkIfAlbumExists(): Boolean = hasLocalAlbum()

    /** hasLocalArtist, under the name its continuation (ArtistExistsContinuation) calls. */
    suspend fun checkIfArtistExists(): Boolean = hasLocalArtist()

    suspend fun hasLocalAlbum(): Boolean = awaitState().let {
        // A null track, or one that is not a TrackItem, makes the whole function return false
        // through the non-local return out of let.
        val albumId = (it.track as? TrackItem)?.albumId() ?: return false
        getLocalAlbumUseCase.repository.getAlbum(albumId) != null
    }

    suspend fun hasLocalArtist(): Boolean = awaitState().let {
        val artistId = (it.track as? TrackItem)?.artistId ?: return false
        // A non-null lookup result means the artist exists in the local library.
        getLocalArtistUseCase.repository.getArtist(artistId) != null
    }

    companion object : ViewModelFactory<PlayerMenuDialogViewModel, TrackMenuState> {
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: TrackMenuState,
        ): PlayerMenuDialogViewModel {
            val owner = viewModelContext.activity
            // The cast throws ClassCastException if the dialog was opened without these Arguments.
            val trackId = (viewModelContext.args as PlayerMenuDialogFragment.Arguments).trackId
            // These are lazy Koin delegates, and each one is resolved the first time it is read
            // while the constructor arguments below are built.
            val playbackBridge: PlaybackController by owner.inject()
            val getTrackUseCase: GetTrackUseCase by owner.inject()
            val getLocalAlbumUseCase: GetLocalAlbumUseCase by owner.inject()
            val getLocalArtistUseCase: GetLocalArtistUseCase by owner.inject()
            return PlayerMenuDialogViewModel(
                initialState = TrackMenuState(
                    track = getTrackUseCase.repository.getTrackItem(trackId),
                    position = playbackBridge.state.playbackInfo.positionMs,
                    speed = playbackBridge.state.settings.speed,
                ),
                trackId = trackId,
                playbackBridge = playbackBridge,
                getTrackUseCase = getTrackUseCase,
                getLocalAlbumUseCase = getLocalAlbumUseCase,
                getLocalArtistUseCase = getLocalArtistUseCase,
            )
        }
    }
}
