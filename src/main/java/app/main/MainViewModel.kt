/*
 * Holds the main screen's state: whether a playing queue exists and how the player is open. The
 * companion factory takes its dependencies from the activity's Koin scope and sets hasPlayingQueue
 * from the current queue. After construction, a playback observer refreshes that flag whenever the
 * queue instance changes. Media database errors, sampled every 500 ms, go out as ShowError events
 * on a buffered channel. init registers the observer, and onCleared removes it again.
 */
package app.main

import app.localmedia.GetTrackUseCase
import app.localmedia.GetTracksUseCase
import app.mediadatabase.MediaDatabase
import app.playback.PlaybackController
import app.playback.flows.PlayTrackUseCase
import app.viewmodel.BaseViewModel
import app.viewmodel.ViewModelContext
import app.viewmodel.ViewModelFactory
import com.dranovel.nomadmusix.musicplayer.PlayerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import kotlin.reflect.KProperty1

class MainViewModel(
    initialState: MainState,
    private val mediaDatabase: MediaDatabase,
    private val playbackBridge: PlaybackController,
    internal val reconcileMediaDatabaseUseCase: GetTracksUseCase,
    internal val getTrackUseCase: GetTrackUseCase,
    internal val appendAndOpenTrackUseCase: PlayTrackUseCase,
) : BaseViewModel<MainState>(initialState) {

    /** The view model's scope, where a search result's track row plays its track (AppendAndOpenTrackJob). */
    @JvmField
    val scope: CoroutineScope = viewModelScope

    /**
     * Built on first read by PlayingQueueProvider, which receives this view model.
     */
    @Suppress("UNCHECKED_CAST")
    val events: Flow<Event> by lazy(PlayingQueueProvider(this) as () -> Flow<Event>)
    /**
     * With BUFFERED capacity, trySend in the error collector queues events without suspending.
     * When the buffer is full, trySend fails and that error is dropped.
     */
    @JvmField
    internal val eventChannel = Channel<Event>(capacity = Channel.BUFFERED)
    private val playbackListener = object : PlaybackController.StateObserver {
        override fun onStateChanged(
            newState: PlayerState,
            oldState: PlayerState
        ) {
            // The check compares references, so only a new queue object updates the state. A
            // player state change that keeps the same queue object causes no update.
            if (oldState.queue !== newState.queue) {
                setState(PlaybackStateUpdater(newState))
            }
        }
    }

    init {
        playbackBridge.addObserver(playbackListener)
        observe(
            @Suppress("UNCHECKED_CAST") (HasPlayingQueueProperty.instance as KProperty1<MainState, Boolean>),
            WatchPlayerOpenStateViewModelCollector(this, null)
        )
        // sample(500) forwards only the latest error in each 500 ms window, so a burst of errors
        // yields at most one event per window. The collection runs in viewModelScope and ends when
        // the view model is cleared.
        viewModelScope.launch {
            mediaDatabase.errors()
                .sample(500)
                .collectLatest { error ->
                    eventChannel.trySend(Event.ShowError(error))
                }
        }
    }

    sealed class Event {
        class ShowError(val error: MediaDatabase.Error) : Event()
    }

    companion object : ViewModelFactory<MainViewModel, MainState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: MainState): MainViewModel {
            val scope = viewModelContext.activity
            // inject is lazy, so each dependency resolves on first use; playbackBridge resolves at
            // the getQueue call below.
            val mediaDatabase by scope.inject<MediaDatabase>()
            val playbackBridge by scope.inject<PlaybackController>()
            val reconcileTracksCacheUseCase by scope.inject<GetTracksUseCase>()
            val getTrackUseCase by scope.inject<GetTrackUseCase>()
            val appendAndOpenTrackUseCase by scope.inject<PlayTrackUseCase>()

            val initialState = state.run {
                copy(hasPlayingQueue = !playbackBridge.getQueue().isEmpty())
            }

            return MainViewModel(
                initialState = initialState,
                mediaDatabase = mediaDatabase,
                playbackBridge = playbackBridge,
                reconcileMediaDatabaseUseCase = reconcileTracksCacheUseCase,
                getTrackUseCase = getTrackUseCase,
                appendAndOpenTrackUseCase = appendAndOpenTrackUseCase
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        playbackBridge.removeObserver(playbackListener)
    }
}
