/*
 * Backs a track menu dialog with Mavericks state. The factory builds the view model with use cases
 * from the activity's Koin scope and seeds state from a cached track. Init then loads the track
 * from the repository if the cache missed, and keeps isFavorite in step with a flow. The suspend
 * album and artist checks read the track from current state, so they return false until a Track is
 * there.
 */
package com.dranovel.nomadmusix.ui.trackmenudialog

import base.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import kotlinx.coroutines.launch
import app.localmedia.AddToFavoritesUseCase
import app.localmedia.GetLocalAlbumUseCase
import app.localmedia.GetLocalArtistUseCase
import app.localmedia.GetTrackUseCase
import app.localmedia.IsFavoriteFlowBuilder
import localmedia.RemoveFromFavoritesUseCase
import app.mediadatabase.Track
import org.koin.android.ext.android.inject
import app.playback.flows.AddToPlayingQueueUseCase
import app.playback.flows.PlayNextUseCase
import trackmenu.TrackMenuState

class TrackMenuDialogViewModel constructor(
    initialState: TrackMenuState,
    val trackId: Long,
    val getTrackUseCase: GetTrackUseCase,
    @JvmField val playNextUseCase: PlayNextUseCase,
    @JvmField val addToPlayingQueueUseCase: AddToPlayingQueueUseCase,
    val isFavoriteTrackFlowBuilderUseCase: IsFavoriteFlowBuilder,
    val addToFavoritesUseCase: AddToFavoritesUseCase,
    val removeFromFavoritesUseCase: RemoveFromFavoritesUseCase,
    val getLocalAlbumUseCase: GetLocalAlbumUseCase,
    val getLocalArtistUseCase: GetLocalArtistUseCase,
) : BaseViewModel<TrackMenuState>(initialState) {

    init {
        // Load track
        if (initialState.track == null) {
            // Launched only on a cache miss, when the factory set isLoading to true; whatever
            // loadTrack returns is stored and isLoading is cleared.
            viewModelScope.launch {
                val track = getTrackUseCase.repository.loadTrack(trackId)
                setState { copy(track = track, isLoading = false) }
            }
        }
        // Start favorite track flow
        viewModelScope.launch {
            // Launched whether or not the track was cached; collect keeps running for the life of
            // viewModelScope, so each emission for this trackId overwrites isFavorite.
            isFavoriteTrackFlowBuilderUseCase.execute(trackId).collect { isFav ->
                setState { copy(isFavorite = isFav) }
            }
        }
    }

    companion object : MavericksViewModelFactory<TrackMenuDialogViewModel, TrackMenuState> {
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: TrackMenuState
        ): TrackMenuDialogViewModel? {
            val activity = viewModelContext.activity
            // The cast throws ClassCastException if the dialog was opened with arguments of any
            // other type.
            val args = viewModelContext.args as TrackMenuDialogFragment.Arguments
            // Dependencies are resolved lazily from the activity's Koin scope
            val getTrackUseCase: GetTrackUseCase by activity.inject()
            val playNextUseCase: PlayNextUseCase by activity.inject()
            val addToPlayingQueueUseCase: AddToPlayingQueueUseCase by activity.inject()
            val isFavoriteTrackFlowBuilderUseCase: IsFavoriteFlowBuilder by activity.inject()
            val addToFavoritesUseCase: AddToFavoritesUseCase by activity.inject()
            val removeFromFavoritesUseCase: RemoveFromFavoritesUseCase by activity.inject()
            val getLocalAlbumUseCase: GetLocalAlbumUseCase by activity.inject()
            val getLocalArtistUseCase: GetLocalArtistUseCase by activity.inject()
            // This is the first read of getTrackUseCase, so its lazy inject resolves here. A cache
            // hit gives isLoading false and a set track, so init skips loading; a miss gives a
            // null track and isLoading true, so init fetches it.
            val track = getTrackUseCase.repository.getCachedTrack(args.trackId)
            val newState = state.copy(
                isLoading = track == null,
                track = track
            )
            return TrackMenuDialogViewModel(
                initialState = newState,
                trackId = args.trackId,
                getTrackUseCase = getTrackUseCase,
                playNextUseCase = playNextUseCase,
                addToPlayingQueueUseCase = addToPlayingQueueUseCase,
                isFavoriteTrackFlowBuilderUseCase = isFavoriteTrackFlowBuilderUseCase,
                addToFavoritesUseCase = addToFavoritesUseCase,
                removeFromFavoritesUseCase = removeFromFavoritesUseCase,
                getLocalAlbumUseCase = getLocalAlbumUseCase,
                getLocalArtistUseCase = getLocalArtistUseCase,
            )
        }
    }

    /** hasLocalAlbum, under the name its continuation (app.menu.actions.CheckIfAlbumExistsContinuation) calls. */
    suspend fun checkIfAlbumExists(): Boolean = hasLocalAlbum()

    /** hasLocalArtist, under the name its continuation (CheckIfArtistExistsContinuation) calls. */
    suspend fun checkIfArtistExists(): Boolean = hasLocalArtist()

    suspend fun hasLocalAlbum(): Boolean {
        // as? Track gives null when state holds no track or a non-Track value, and the elvis then
        // returns false without querying the repository.
        val albumName = withState(this) { (it.track as? Track)?.albumName } ?: return false
        return getLocalAlbumUseCase.repository.getLocalAlbum(albumName) != null
    }

    suspend fun hasLocalArtist(): Boolean {
        val artistName = withState(this) { (it.track as? Track)?.artistName } ?: return false
        // The artist counts as local only when the repository returns a non-null result for the
        // state track's artistName.
        return getLocalArtistUseCase.repository.getLocalArtist(artistName) != null
    }

}
