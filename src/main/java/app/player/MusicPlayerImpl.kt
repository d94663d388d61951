package app.player

import android.os.SystemClock
import app.logging.LogRoot
import app.logging.forest.tagged
import app.modules.DeviceAttributes
import app.modules.MusicPlayerHolder
import app.modules.PlaybackState
import app.modules.PlayerStatus
import app.playback.PlayingQueue
import app.playback.PlayingQueueLoadResult
import app.playback.QueueEditorFactory
import app.playback.QueueItem
import app.playback.RepeatMode
import com.dranovel.nomadmusix.musicplayer.PlaybackInfo
import com.dranovel.nomadmusix.musicplayer.PlayerState
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.random.Random

/** Music player that serialises playback actions through a channel and forwards them to the active device. */
class MusicPlayerImpl(
    private val config: MusicPlayerHolder,
) : PlayerImplBase() {

    /**
     * The device currently receiving commands; it is null until a device is activated and again
     * after releasePlayer().
     */
    @JvmField var activePlayer: MusicPlayer<*>? = null
    /**
     * The device to switch to on the next open. It starts from the holder's current value so an
     * open can succeed before the first device change is processed.
     */
    private var pending: MusicPlayer<*>? = config.playerStateFlow.value

    /** Id passed to each newly activated device; wraps back to 1. */
    private var requestId = 1L

    /** Channel that serialises every player action. */
    private val actionChannel = Channel<PlaybackEvent>(Channel.Factory.UNLIMITED)

    private var destroyed = false
    private var pendingSeekTo: Long? = null

    private val scope = MainScope()

    /**
     * MainScope dispatches to the main thread, so neither coroutine runs inside the constructor.
     * Both start only after the properties declared below, such as playerListener and logger, are
     * initialised.
     */
    init {
        scope.launch {
            collectMusicPlayerEvents()
        }
        scope.launch {
            config.playerStateFlow.collect {
                enqueueAction(
                    PlaybackEvent.TargetDeviceChanged(it)
                )
            }
        }
    }

    private val playerListener = DeviceListenerAdapter(this)

    // ----------------------------------------------------

    suspend fun switchToPending() {
        val p = pending ?: return
        if (activePlayer != p) {
            activePlayer = p
            // Ids run from 1 to 899999999. After 899999999 is handed out, the counter reaches
            // 900000000 and is reset to 1.
            val id = requestId++
            activeRequestId = id
            if (requestId >= 900000000L) requestId = 1L

            p.addDeviceListener(playerListener)

            // activate the device with the current player settings
            p.activateDevice(id, currentState.playerSettings)

            updateState {
                copy(
                    deviceInfo = p.deviceInfo,
                )
            }
        }
    }

    private lateinit var playJob: Job

    /**
     * Returns the next item to be played based on the current repeat‑mode, or null if there is none.
     */
    private fun getNextQueueItem(item: QueueItem?): QueueItem? {
        val current = item ?: currentState.current
        // With OneTrack repeat, the same item is handed back to the device as its next item.
        if (currentState.playerSettings.repeatMode == RepeatMode.OneTrack) return current

        val queue = currentState.queue
        if (current == null) return queue.getOrNull(0)

        // If current is not in the queue, indexOf gives -1, so next is 0 and the first item is
        // returned.
        val next = queue.indexOf(current) + 1
        // At the end of the queue without All repeat, idx equals size, so getOrNull returns null
        // and there is no next item.
        val idx = if (next >= currentState.queue.size) {
            if (currentState.playerSettings.repeatMode == RepeatMode.All) 0 else next
        } else next

        return queue.getOrNull(idx)
    }

    /** Detaches and deactivates the active device. */
    private fun releasePlayer() {
        activePlayer?.let {
            it.removeDeviceListener(playerListener)
            it.deactivate()
            updateState {
                copy(
                    deviceInfo = DeviceAttributes(0),
                )
            }
        }
        activePlayer = null
    }

    /** Handles opening a specific queue item as the current item. */
    suspend fun openItem(
        item: QueueItem, play: Boolean, position: Long,
    ): Boolean {
        // The old device is detached before the pending one is activated, so playerListener never
        // stays registered on a device that is no longer active.
        if (activePlayer != pending) releasePlayer()
        switchToPending()

        activePlayer?.openTrack(item, play, position)

        // A seek requested while no device was active is applied only after openTrack, so it lands
        // on the newly opened track.
        pendingSeekTo?.let {
            seekTo(positionMs = it)
            pendingSeekTo = null
        }
        return activePlayer != null
    }

    /**
     * Opens the queue item at [index], if there is one.
     */
    private suspend fun doOpen(index: Int, play: Boolean = true, position: Long = 0) {
        logger.debug("doOpen: $index, play=$play")
        val item = currentState.queue.getOrNull(index)
        if (item == null) {
            logger.debug("doOpen: no item to open")
            return
        }
        prepareItem(item, play, position)
    }

    suspend fun prepareItem(item: QueueItem, play: Boolean, position: Long) {
        logger.debug("doOpen: %s, play: %s", item, play)
        if (openItem(item, play, position)) {
            setState(StateSetter(if (play) PlaybackState.Playing else PlaybackState.Stopped))

            // After a successful open, the device is told which item follows.
            val nextItem = getNextQueueItem(item)
            setDeviceItem(nextItem)
        }
    }

    private suspend fun openNext(play: Boolean) {
        logger.debug("doOpenNext")
        val queue = currentState.queue
        if (queue.isEmpty()) return

        val currentId = currentState.current
        if (currentId == null) {
            doOpen(0, play)
            return
        }

        val next = queue.indexOf(currentId) + 1
        // Unlike getNextQueueItem, skipping past the last item always wraps to the first, whatever
        // the repeat mode.
        val index = if (next > queue.lastIndex) 0 else next
        doOpen(index, play)
    }

    // Sets the queue and opens the item at the given index.
    suspend fun openQueueItem(
        queue: PlayingQueueLoadResult,
        index: Int,
        play: Boolean,
        position: Long
    ) {
        logger.debug("doOpenWithQueue: size: ${queue.size}, index: $index, play: $play")
        if (queue.isEmpty()) return
        setQueue(queue, false)

        // An out-of-range index is clamped, and its position is dropped. For a 3-item queue and
        // index 5, item 2 opens at 0 ms.
        val playIndex = index.coerceIn(0, queue.lastIndex)
        val pos = if (playIndex == index) position else 0L
        doOpen(playIndex, play, pos)
    }

    /** Starts playback of the current item, falling back to the device's item or the first queue item. */
    suspend fun doPlay() {
        logger.debug("doPlay")
        val current = currentState.current ?: run {
            val item = activePlayer?.state?.queueEntry
            if (item != null) {
                logger.debug("doPlay: using device queueItem as fallback")
                item
            } else if (currentState.queue.isEmpty()) {
                logger.debug("doPlay: no item to play")
                return
            } else {
                logger.debug("doPlay: using first item in queue as fallback")
                currentState.queue.first()
            }
        }

        // If the device already holds this item, it is not reopened. Auto-play is only switched on
        // when stopped or after an error.
        if (activePlayer != null && activePlayer?.state?.queueEntry == current) {
            val autoPlay =
                currentState.playState == PlaybackState.Stopped || currentState.status == PlayerStatus.Error

            activePlayer?.setAutoPlay(autoPlay)
            if (autoPlay) {
                val item = getNextQueueItem(null)
                setDeviceItem(item)
            }
        } else {
            prepareItem(current, true, 0)
        }
        setState(PlayerStateUpdater(0))
    }

    private fun prepareNext() {
        val nextQueueItem = getNextQueueItem(null)
        logger.debug("doPrepareNext: nextQueueItem: %s", nextQueueItem)
        setDeviceItem(nextQueueItem)
    }

    private fun seekTo(positionMs: Long) {
        logger.debug("doSeekTo: $positionMs")
        if (activePlayer == null) {
            pendingSeekTo = positionMs
        } else {
            activePlayer?.setPosition(positionMs)
        }
    }

    /**
     * Replaces the queue, shuffling or unshuffling it to match the player settings.
     * @param queue new music queue
     * @param forceOpen whether to re-open or re-prepare the current item for the new queue
     */
    private suspend fun setQueue(queue: PlayingQueue, forceOpen: Boolean) {
        // An equal queue is ignored entirely, including forceOpen.
        if (currentState.queue == queue) return

        logger.debug("doSetQueue: ${queue.size} items")

        val oldQueue = currentState.queue
        val shuffleEnabled = currentState.playerSettings.shuffle
        var newQueue = queue
        if (shuffleEnabled && !queue.isShuffled()) {
            logger.debug("doSetQueue: need to shuffle")
            val currentIndex = currentState.current?.id
            newQueue = QueueEditorFactory.create(queue).apply {
                shuffle(currentIndex)
            }
        } else if (!shuffleEnabled && queue.isShuffled()) {
            logger.debug("doSetQueue: need to unshuffle")
            newQueue = QueueEditorFactory.create(queue).apply {
                synchronized(this) {
                    order = null
                    orderIndex = null
                }
            }
        }

        // Identity check: the state is only updated when shuffling or unshuffling produced a new
        // queue object.
        if (currentState.queue !== newQueue) {
            updateState {
                copy(
                    queue = newQueue,
                )
            }
        }

        val currentId = currentState.current
        if (forceOpen && currentId != null) {
            if (newQueue.isNotEmpty()) {
                val same = newQueue.indexOf(currentId)
                // When the current item is gone from the new queue, its old position is reopened,
                // clamped into the new bounds. An item missing from the old queue gives -1, which
                // becomes 0.
                if (same < 0) {
                    val index = oldQueue.indexOf(currentId)
                        .coerceIn(0, newQueue.lastIndex)
                    doOpen(
                        index,
                        play = currentState.playState == PlaybackState.Playing
                    )
                } else {
                    prepareNext()
                }
            } else {
                // An empty new queue leaves nothing to play, so the device is released.
                releasePlayer()
                updateState {
                    copy(
                        status = PlayerStatus.Idle,
                    )
                }
            }
        }
    }

    private fun stopPlayback() {
        logger.debug("doStop")
        // Dropping the pending seek stops it from being applied to a later open.
        pendingSeekTo = null
        activePlayer?.stop()
        setDeviceItem(null)
        updateState {
            copy(
                playState = PlaybackState.Stopped,
                playbackInfo = playbackInfo.copy(positionMs = 0),
            )
        }
    }

    // short description: Enqueue play control actions to channel for synchronized operation processing.
    fun enqueueAction(action: PlaybackEvent): Boolean {
        if (destroyed) {
            logger.warn("Failed to enqueue action on a destroyed instance: $action")
            return false
        }

        // The channel is unlimited, so trySend only fails once the channel is closed.
        val result = actionChannel.trySend(action)
        logger.debug("enqueueAction: ${action.name} -> ${result.isSuccess}")
        return result.isSuccess
    }

    override fun stop() {
        enqueueAction(PlaybackEvent.Stop.INSTANCE)
    }

    fun requestOpen(requestId: Long, idx: Int, play: Boolean) {
        enqueueAction(
            PlaybackEvent.Open(
                requestId,
                idx,
                play,
            )
        )
    }

    // short description: set device target queue Item. Triggers only when there's a current Item.
    private fun setDeviceItem(item: QueueItem?) {
        // With no current item, the device's next item is left unchanged.
        if (currentState.current != null) {
            activePlayer?.setTrack(if (stopOnEnd) null else item)
        }
    }

    fun requestSeek(pos: Long) {
        enqueueAction(PlaybackEvent.SeekTo(pos))
    }

    override fun play() {
        enqueueAction(PlaybackEvent.Play.INSTANCE)
    }

    override fun pause() {
        enqueueAction(PlaybackEvent.Pause.INSTANCE)
    }

    override fun skipPrevious() {
        // The time is taken when the skip is requested, not when the queued action is processed.
        val now = SystemClock.elapsedRealtime()
        enqueueAction(PlaybackEvent.SkipPrevious(now))
    }

    override fun skipNext() {
        enqueueAction(
            PlaybackEvent.SkipNext.INSTANCE,
        )
    }

    fun enqueueQueue(queue: PlayingQueue) {
        enqueueAction(
            PlaybackEvent.SetQueue(queue)
        )
    }

    fun setShuffle(shuffle: Boolean) {
        enqueueAction(
            PlaybackEvent.SetShuffle(
                shuffle,
            )
        )
    }

    // ----------------------------------------------------------------

    private val loggerTag = "MusicPlayerImpl(${Random.nextInt(100)})"
    @JvmField val logger = LogRoot.tagged(loggerTag)

    @JvmField val listeners = LinkedHashSet<Any>()


    /** The last reported error (playback, track and kind), so each is acted on once. */
    @JvmField var actionJob: PlaybackErrorState? = null

    /** The id the active device was activated with; its events carry it. */
    private var activeRequestId = -1L

    /** Set by the sleep timer's stop-at-end: the device gets no next item, so playback stops. */
    @JvmField var stopOnEnd = false

    /** The player state as the service and its helpers read it. */
    fun getState(): PlayerState = currentState

    fun playerState(): PlayerState = currentState

    private fun updateState(reducer: PlayerState.() -> PlayerState) =
        updateState(nb.l_2<PlayerState, PlayerState> { it.reducer() })

    /** Sets the state through one of the decompiled reducers (StateSetter and its kin). */
    @Suppress("UNCHECKED_CAST")
    private fun setState(reducer: nb.l_2<*, *>) = updateState(reducer as nb.l_2<PlayerState, PlayerState>)

    /** Runs every action from the channel in turn; a failing action is logged and skipped. */
    private suspend fun collectMusicPlayerEvents() {
        for (action in actionChannel) {
            try {
                handleAction(action)
            } catch (e: Exception) {
                logger.error(e, "action failed: ${action.name}")
            }
        }
    }

    private suspend fun handleAction(action: PlaybackEvent) {
        when (action) {
            is PlaybackEvent.Warmup -> {
                switchToPending()
                activePlayer?.warmup()
            }
            is PlaybackEvent.Play -> doPlay()
            is PlaybackEvent.Pause -> {
                activePlayer?.pause()
                if (currentState.playState == PlaybackState.Playing) {
                    setState(PausedStateUpdater())
                }
            }
            is PlaybackEvent.Stop -> stopPlayback()
            is PlaybackEvent.ScheduleStopOnEnd -> {
                stopOnEnd = true
                prepareNext()
            }
            is PlaybackEvent.CancelStopOnEnd -> {
                stopOnEnd = false
                prepareNext()
            }
            is PlaybackEvent.SkipNext -> openNext(currentState.playState == PlaybackState.Playing)
            is PlaybackEvent.PlayNext -> openNext(true)
            is PlaybackEvent.SkipPrevious -> openPrevious()
            is PlaybackEvent.SeekTo -> seekTo(action.positionMs)
            is PlaybackEvent.TargetDeviceChanged -> changeDevice(action.device)
            // Open carries the start position where its name says playback id.
            is PlaybackEvent.Open -> doOpen(action.index, action.startPlaying, action.playbackId)
            is PlaybackEvent.OpenWithQueue ->
                openQueueItem(action.queue, action.queueIndex, action.startPlaying, action.startPositionMs)
            is PlaybackEvent.SetQueue -> setQueue(action.queue, true)
            is PlaybackEvent.SetRepeatMode -> {
                updateState { copy(settings = settings.copy(repeatMode = action.repeatMode)) }
                prepareNext()
            }
            is PlaybackEvent.SetShuffle -> changeShuffle(action.shuffle)
            is PlaybackEvent.SetSpeed -> updateState { copy(settings = settings.copy(speed = action.speed)) }
            is PlaybackEvent.SetEqualizerSettings ->
                updateState { copy(settings = settings.copy(equalizerSettings = action.settings)) }
            is PlaybackEvent.DeviceStateChanged -> onDeviceStateChanged(action)
            is PlaybackEvent.DeviceTrackEnded -> if (action.playbackId == activeRequestId) {
                stopOnEnd = false
                setState(StopOrEditorUpdater(0))
            }
            is PlaybackEvent.DeviceAudioFocusLost -> if (action.playbackId == activeRequestId) {
                activePlayer?.pause()
                setState(PausedStateUpdater())
            }
        }
    }

    /** Takes over what the active device reports: its entry, playback id and progress. */
    private fun onDeviceStateChanged(event: PlaybackEvent.DeviceStateChanged) {
        if (event.playbackId != activeRequestId || activePlayer == null) return
        val device = event.newState
        val playback = device.playbackState
        val error = playback.error()
        val deviceStatus = playback.playbackState()
        val oldItem = currentState.current
        val deviceItem = device.queueItem
        updateState {
            copy(
                playbackId = device.playbackId,
                queueItem = deviceItem,
                status = when {
                    error != null -> PlayerStatus.Error
                    deviceItem != null -> PlayerStatus.Ready
                    else -> PlayerStatus.Idle
                },
                playbackInfo = PlaybackInfo(
                    deviceStatus,
                    playback.positionMillis(),
                    playback.durationMillis(),
                    playback.speed(),
                    playback.positionUpdateTime(),
                    error,
                ),
                // The end of the last item (nothing prepared after it) ends playing.
                playState = if (deviceStatus == app.modules.PlayerState.Ended && playState == PlaybackState.Playing) {
                    PlaybackState.Stopped
                } else {
                    playState
                },
            )
        }
        if (deviceStatus == app.modules.PlayerState.Ended) stopOnEnd = false
        // The device moved on to another entry by itself (the prepared next one): tell it what
        // follows that one.
        if (deviceItem != null && deviceItem != oldItem) prepareNext()
    }

    /** Moves playback to [device]: the current entry reopens there at the current position. */
    private suspend fun changeDevice(device: MusicPlayer<*>) {
        pending = device
        val old = activePlayer ?: return
        if (old === device) return
        val item = currentState.current
        if (item == null) {
            releasePlayer()
            return
        }
        val position = currentState.playbackInfo.estimatePosition(SystemClock.elapsedRealtime())
        prepareItem(item, currentState.playState == PlaybackState.Playing, position)
    }

    /**
     * Back to the start of the entry after its first 3 seconds, else to the entry before it (the
     * last one from the first with repeat all).
     */
    private suspend fun openPrevious() {
        val queue = currentState.queue
        if (queue.isEmpty()) return
        val play = currentState.playState == PlaybackState.Playing
        val current = currentState.current
        val position = currentState.playbackInfo.estimatePosition(SystemClock.elapsedRealtime())
        if (current == null) {
            doOpen(0, play)
            return
        }
        if (position > 3000L) {
            seekTo(0L)
            return
        }
        val index = queue.indexOf(current) - 1
        val target = when {
            index >= 0 -> index
            currentState.playerSettings.repeatMode == RepeatMode.All -> queue.lastIndex
            else -> 0
        }
        doOpen(target, play)
    }

    /** Turns shuffle on (the current entry first, the rest shuffled) or off (the original order). */
    private fun changeShuffle(shuffle: Boolean) {
        updateState { copy(settings = settings.copy(shuffle = shuffle)) }
        val queue = currentState.queue
        if (shuffle == queue.isShuffled()) return
        val newQueue = QueueEditorFactory.create(queue).apply {
            if (shuffle) shuffle(currentState.current?.id) else unshuffle()
        }
        updateState { copy(queue = newQueue) }
        prepareNext()
    }

    /** Ends the player with its service: no more actions, observers or devices. */
    fun destroyPlayer() {
        destroyed = true
        actionChannel.close()
        scope.cancel()
        releasePlayer()
        released = true
        for (device in config.activePlayers) device.destroy()
    }
}
