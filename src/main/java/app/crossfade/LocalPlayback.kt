/*
 * Drives a local audio player for the playback queue. activate builds a player on the main looper,
 * attaches the listeners and the effects renderer, then applies options; deactivate detaches and
 * releases the player, resets per-session fields and submits a DeactivateTask. The transport
 * methods call the player and then reportPosition, which pushes the position into the shared
 * playback state. openItem hands its work to OpenItemTask through submit, while prepareNext trims
 * the concatenated source list around the playing item and appends the next entry, matching items
 * by the media ids that buildSource assigns. pendingStop carries a stop request from an
 * out-of-sync prepareNext call to the next call.
 */
package app.crossfade

import app.logging.LogRoot
import app.logging.forest.tagged
import app.mediadatabase.TrackItem
import app.player.SnowflakeIdGenerator
import app.queue.QueueEntry
import app.ui.misc.NextItemState
import app.ui.misc.PlaybackDevice
import app.ui.misc.PlaybackStateChanged
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import com.dranovel.nomadmusix.musicplayer.PlaybackOptions
import java.util.Collections
import kotlin.random.Random
import s4.J0_2
import s4.f0_2
import s4.g0_2

class LocalPlayback(
    private val service: MusicPlayerService,
    private val playbackIdManager: SnowflakeIdGenerator,
) : PlaybackDevice<LocalPlaybackState>(
        "local",
        LocalPlaybackState(),
        true,
    ) {

    companion object {
        /**
         * Created lazily, once, and shared by every instance through the companion, so providers
         * and activate use the same settings object.
         */
        private val sharedAudioOutputSettings by lazy { A4.i_2() }
    }

    /**
     * A random suffix from 0 to 99 tells apart the log lines of separate instances.
     */
    private val log = LogRoot.tagged("LocalDevice(${Random.nextInt(100)})")

    /**
     * Non-null only between activate and deactivate; callers use ?. so transport calls while
     * inactive do nothing.
     */
    var player: J0_2? = null

    /**
     * prepareNext throws if this is still null once it gets past its early returns; deactivate
     * clears it.
     */
    var concatSource: U4.g_2? = null

    val renderer by lazy { AudioEffectsRenderer() }

    private val providers by lazy { U4.C_2.b_2(service, sharedAudioOutputSettings) }
    /**
     * Supplies media ids for buildSource, starting at 1.
     */
    private val itemFactory =
        LongCounter().apply { value = 1L }

    /**
     * The media id of the source that prepareNext appended, paired with its queue entry, or null
     * when nothing was appended.
     */
    var pendingEntry: Pair<String, QueueEntry>? = null

    /**
     * Set when prepareNext is out of sync and has no next item; the next prepareNext call reads
     * it, clears it and treats its argument as null.
     */
    var pendingStop = false

    private val handler = Handler(Looper.getMainLooper())

    private val playerListener = LocalPlayerListener(this)

    /**
     * A new playback id is requested from playbackIdManager only after the position report.
     */
    override fun play(newPlaybackId: Boolean) {
        log.debug("play: newPlaybackId: $newPlaybackId")
        player?.h(true)
        reportPosition(false)
        if (newPlaybackId) {
            renewPlaybackId(playbackIdManager)
        }
    }

    /**
     * The position is paired with elapsedRealtime read immediately after it, and stableOnly is
     * passed through unchanged; with no player nothing is reported.
     */
    fun reportPosition(stableOnly: Boolean) {
        val currentPlayer = player ?: return
        val timeDiff = currentPlayer.s()
        val realTime = SystemClock.elapsedRealtime()

        updatePlayback(
            PositionReport(
                stableOnly = stableOnly,
                position = timeDiff,
                owner = this,
                realTime = realTime,
            ),
        )
    }

    private val sourceListener = AnalyticsEventListener(this)

    var currentMediaId: String? = null

    /**
     * When j() returns false the seek is abandoned without a report; with no player the duration
     * falls back to 1, but the seek call is then skipped anyway.
     */
    override fun seekTo(position: Long) {
        val currentPlayer = player
        if (currentPlayer != null && !currentPlayer.j()) {
            log.warn("seekTo: failed to seek")
            return
        }
        val duration = player?.getDuration() ?: 1L
        // A negative duration keeps only the lower bound: 9000 with duration 5000 becomes 5000,
        // while -20 with duration -1 becomes 0.
        val clampedPosition = if (duration >= 0L) position.coerceIn(0L, duration) else position.coerceAtLeast(0L)
        log.debug("seekTo: $position, clamped: $clampedPosition")
        player?.x(clampedPosition)
        reportPosition(stableOnly = true)
    }

    override fun stop() {
        log.debug("stop")
        player?.h(false)
        // Resets to 0 so that a later play starts from the beginning, and reports as stable.
        player?.x(0L)
        reportPosition(stableOnly = true)
    }

    override fun pause() {
        log.debug("pause")

        player?.h(false)
        reportPosition(false)
    }

    /**
     * Only the renderer is destroyed here; the player itself is released in deactivate.
     */
    override fun destroy() {
        log.debug("destroy")
        renderer.destroy()
    }

    /**
     * Renderer settings are applied on every call, but speed reaches the player only when it
     * differs from the speed in the current state.
     */
    override fun applyOptions(options: PlaybackOptions) {
        renderer.applySettings(options.audioSettings)
        val currentSnapshot = state.playback
        if (currentSnapshot.speed != options.speed) {
            player?.E(s4.z0_2(options.speed))
        }
    }

    override suspend fun activate(activationId: Long, options: PlaybackOptions) {
        super.activate(activationId, options)
        log.debug("activate")
        val appContext = service
        val renderersFactory =
            CrossfadeRendererFactory(
                appContext,
            )

        val audioOutput = sharedAudioOutputSettings
        val mediaSourceFactory =
            U4.h_2(
                appContext,
                audioOutput
            )
        val builder =
            s4.u_2.b_2(
                appContext,
                s4.v_2(renderersFactory),
                s4.w_2(mediaSourceFactory),
            )
        val mainLooper = Looper.getMainLooper()
        // The builder guard checks that r is still false before each change, and r is set only
        // after the looper is assigned.
        Z4.a_2.d(!builder.r)
        builder.i = mainLooper
        Z4.a_2.d(!builder.r)
        builder.r = true
        val newPlayer = J0_2(builder)
        newPlayer.F(1f)
        newPlayer.D(com.google.android.exoplayer2.audio.a_2(2), true)
        newPlayer.y()
        val impl = newPlayer.b
        impl.r.w(sourceListener)
        newPlayer.y()
        impl.l.a(playerListener)

        renderer.attach(newPlayer.z())

        // The player is stored before applyOptions so that the speed change can reach it.
        this.player = newPlayer
        applyOptions(options)
    }

    /**
     * Callbacks are cleared and both listeners are removed before the release calls; then the
     * fields are reset so that the next activate starts clean, and finally DeactivateTask is
     * queued.
     */
    override fun deactivate() {
        super.deactivate()
        log.debug("deactivate")

        handler.removeCallbacksAndMessages(null)

        player?.let {
            it.y()
            val impl = it.b
            impl.N()
            impl.r.y(sourceListener)
            it.C(playerListener)
            it.h(false)
            it.G()
            it.B()
        }
        renderer.release()

        player = null

        concatSource = null

        currentMediaId = null

        pendingEntry = null
        pendingStop = false

        submit(
            DeactivateTask(
                this,
            ),
        )
    }

    override fun openItem(
        queueItem: QueueEntry,
        playWhenReady: Boolean,
        position: Long,
    ) {
        log.debug("open: ${queueItem.track}")
        // A non-TrackItem entry throws before anything is submitted.
        if (queueItem.track !is TrackItem) {
            throw Exception("Unsupported track: ${queueItem.track}")
        }
        submit(
            OpenItemTask(
                playWhenReady,
                this,
                queueItem,
                position,
            ),
        )
    }

    override fun prepareNext(queueItem: QueueEntry?) {
        val wasPendingStop = pendingStop
        // Once captured, a pending stop overrides whatever next item the caller supplied.
        val actualQueueItem = if (pendingStop) null else queueItem
        pendingStop = false
        val currentQueueItem = state.queueItem
        log.debug("prepareNext: pendingStop: %s, %s -> %s", wasPendingStop, currentQueueItem, queueItem)

        if (currentQueueItem == null) {
            log.debug("prepareNext: no queueItem, ignored")
            return
        }

        val currentPlayer = player ?: throw Exception("No currentPlayer")
        val currentMediaId = currentPlayer.v()

        // Out of sync means the player's current media id differs from the id recorded here;
        // without a next item the stop request is kept for the following call.
        if (currentMediaId?.a != this.currentMediaId) {
            log
                .error(
                    Error(
                        "prepareNext_outOfSync",
                    ),
                    "prepareNext: out of sync, hasQueueItem: %s",
                    actualQueueItem != null,
                )

            if (actualQueueItem == null) {
                pendingStop = true
            }

            return
        }

        val snapshot = state.playback

        // Has the current source already ended? (4 = ended)
        if (snapshot.playerState == 4 && actualQueueItem != null) {
            log.info("prepareNext: currentItem ended, open next: %s", actualQueueItem)
            // The ended source is replaced outright rather than appended to, restarting at 0 and
            // keeping the current playWhenReady.
            openItem(
                queueItem = actualQueueItem,
                playWhenReady = snapshot.playWhenReady,
                position = 0L,
            )
            return
        }

        val currentConcatSource =
            concatSource ?: throw Exception("No currentConcatSource")

        // Index of the playing source in the concatenation, or -1
        val size = synchronized(currentConcatSource) { currentConcatSource.k.size }
        var currentIndex = 0
        // If currentMediaId is null or no holder matches, the loop finishes with -1, and both
        // trimming steps are skipped.
        while (true) {
            if (currentIndex >= size) {
                currentIndex = -1
                break
            }
            val holderSource =
                synchronized(currentConcatSource) {
                    (currentConcatSource.k[currentIndex] as U4.g_2.d_2).a
                }
            val mediaItem = holderSource.k.e()
            if (currentMediaId != null && mediaItem.a == currentMediaId.a) {
                break
            }
            currentIndex++
        }

        // Drop every source queued after the playing one
        if (currentIndex >= 0) {
            // Example: with the playing source at index 1 of 4 holders, 2 are kept, holders 2 and
            // 3 are cleared, and message 1 carries the range 2 to 4.
            val numkToKeep = currentIndex + 1
            val numk = synchronized(currentConcatSource) { currentConcatSource.k.size }
            synchronized(currentConcatSource) {
                val sourceHandler = currentConcatSource.m
                val holders = currentConcatSource.k
                if (numkToKeep < 0 || numk > holders.size || numkToKeep > numk) {
                    throw IllegalArgumentException()
                }
                if (numkToKeep != numk) {
                    holders.subList(numkToKeep, numk).clear()
                }
                sourceHandler?.obtainMessage(1, U4.g_2.e_2(numkToKeep, numk, null))?.sendToTarget()
            }
        }

        pendingEntry =
            if (actualQueueItem != null) {
                buildSource(actualQueueItem).let { source ->
                    synchronized(currentConcatSource) {
                        // The new source is added at the end of the already trimmed list.
                        val position = currentConcatSource.k.size
                        synchronized(currentConcatSource) {
                            currentConcatSource.z(position, listOf(source))
                        }
                    }
                    source.h.a to actualQueueItem
                }
            } else {
                null
            }

        // Drop every source before the playing one
        if (currentIndex > 0) {
            synchronized(currentConcatSource) {
                val sourceHandler = currentConcatSource.m
                val holders = currentConcatSource.k
                if (currentIndex > holders.size || currentIndex < 0) {
                    throw IllegalArgumentException()
                }
                if (currentIndex != 0) {
                    // Example: [a, b, next] with b playing at index 1 becomes [b, next], so the
                    // playing source ends up at index 0.
                    holders.subList(0, currentIndex).clear()
                }
                sourceHandler?.obtainMessage(1, U4.g_2.e_2(0, currentIndex, null))?.sendToTarget()
            }
        }

        val nextState =
            state.playback.copy(
                nextQueueItem = NextItemState.Prepared(actualQueueItem),
            )
        // Repeated calls with the same next item dispatch nothing.
        if (state.playback != nextState) {
            dispatch(PlaybackStateChanged(nextState))
        }
    }

    /**
     * Builds a source for the track URI under a fresh numeric media id, with empty stream keys and
     * subtitles.
     */
    fun buildSource(queueItem: QueueEntry): U4.C_2 {
        val mediaSourceFactory = providers

        val factoryBuilder = f0_2.d_2.a_2()
        val streamKeys = Collections.emptyList<Nothing>()
        val subtitles = com.google.common.collect.k_2.e
        val requestMetadata = f0_2.g_2.b

        // Media ids wrap around after 0xFFFFFF
        val id = itemFactory.value
        itemFactory.value = id + 1L
        // Example: id 16777215 is handed out, the counter reaches 16777216 and resets to 1, so ids
        // cycle through 1..16777215 and 0 is never used.
        if (itemFactory.value > 16777215L) {
            itemFactory.value = 1L
        }
        val mediaId = id.toString()

        val uri = queueItem.track.getUri()
        Z4.a_2.d(factoryBuilder.b == null || factoryBuilder.a != null)
        val localConfiguration =
            f0_2.f_2(
                uri,
                null,
                if (factoryBuilder.a != null) f0_2.d_2(factoryBuilder) else null,
                streamKeys,
                subtitles,
            )

        // providers is created lazily on the first buildSource call.
        return mediaSourceFactory.a(
            f0_2(
                mediaId,
                f0_2.c_2(),
                localConfiguration,
                f0_2.e_2(),
                g0_2.B,
                requestMetadata,
            ),
        )
    }
}
