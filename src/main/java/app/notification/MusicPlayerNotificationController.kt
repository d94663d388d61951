/*
 * Drives the playback notification and the service's foreground status from one
 * PlayerNotificationState. Player callbacks and the album-art coroutine change that state only
 * through updateState. updateState compares the old and new values, then puts the service in the
 * foreground, takes it out, or rebuilds the notification and emits it into notificationFlow.
 * startForeground and stopForeground keep foregroundActive and notificationShown in step, and
 * notificationShown gates what updateState emits and what InitializeJob posts. Coroutines run in a
 * main-thread scope whose children fail independently.
 */
package app.notification

import android.annotation.SuppressLint
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat as MediaNotificationCompat
import app.format.displayArtistName
import app.localmedia.IsFavoriteFlowBuilder
import app.localmedia.IsFavoriteTrackUseCase
import app.mediadatabase.LocalTrack
import app.mediadatabase.Track
import app.mediasession.MediaSessionController
import app.modules.PlaybackAction
import app.modules.PlaybackStatus
import app.player.Observer
import app.player.MusicPlayerImpl
import app.thumbnail.ThumbnailHandle
import app.thumbnail.ThumbnailSize
import app.thumbnail.TrackThumbnailManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import com.dranovel.nomadmusix.musicplayer.PlayerState
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MusicPlayerNotificationController(
    private val service: MusicPlayerService,
    private val musicPlayer: MusicPlayerImpl,
    token: MediaSessionCompat.Token,
    private val mediaSessionController: MediaSessionController,
    private val actions: NotificationActionsHolder,
    private val trackThumbnailManager: TrackThumbnailManager,
    private val isFavoriteTrackUseCase: IsFavoriteTrackUseCase,
    private val isFavoriteTrackFlowBuilderUseCase: IsFavoriteFlowBuilder,
) : Observer {
    /**
     * The random suffix from 0 to 99 tells controller instances apart in the tag passed to the kc
     * calls.
     */
    val logTag = "PlayerNotification(${Random.nextInt(100)})"
    val notificationManager = NotificationManagerCompat.from(service)
    /**
     * startForeground, notify and cancel all use this one id, so they all address the same
     * notification.
     */
    val notificationId = 1108
    /**
     * SupervisorJob keeps a failing artwork coroutine from cancelling the scope, and coroutines
     * launched here run on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * replay = 1 gives a late collector the latest notification; with one extra slot and
     * DROP_OLDEST, tryEmit never fails, and a lagging collector skips stale notifications.
     */
    val notificationFlow =
        MutableSharedFlow<Notification>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    /**
     * Set to true once startForeground has posted and to false when stopForeground removes the
     * notification; emissions and posts happen only while it is true.
     */
    var notificationShown = false
    /**
     * While true, non-forced startForeground calls do nothing; stopForeground clears it.
     */
    private var foregroundActive = false
    private var destroyed = false
    /**
     * Starts with the session token, two nulls and every Boolean false, so nothing is in the
     * foreground until playback begins.
     */
    private var state = PlayerNotificationState(token, null, null, false, false, false, false, false)
        private set
    /**
     * The thumbnail handle currently in use; it is released when replaced or cleared.
     */
    private var artwork: ThumbnailHandle? = null
    private var updateJob: Job? = null
    private var artworkJob: Job? = null
    private var removeJob: Job? = null
    /**
     * Cancelled as soon as playback starts and in removeNotification.
     */
    private var stopJob: Job? = null
    private var released = false

    private val notificationCallback = NotificationCallback(this)

    override fun onStateChanged(newState: PlayerState, oldState: PlayerState) {
        // Only a change of play status touches the playing flags; repeated callbacks with the same
        // status do nothing here.
        if (newState.playState != oldState.playState) {
            val isPlaying = newState.playState == PlaybackStatus.Playing
            // On entering Playing, the pending stop is cancelled and isControlPlaying rises before
            // the second reducer; unless pendingIntentForeground is set, updateState sees that
            // rising edge and forces the foreground start with the dummy service start.
            if (isPlaying) {
                stopJob?.cancel()
                updateState {
                    copy(isControlPlaying = true, prePlaybackForeground = false)
                }
            }
            updateState(ControlPlayingStateReducer(isPlaying))
        }
        // A new track, or null, restarts the artwork load, which also refreshes the favourite
        // flag.
        if (newState.track != oldState.track) {
            loadAlbumArt(newState.track)
        }
    }

    fun buildNotification(): Notification {
        kc.a_2.a.l(logTag)
        kc.a_2.a.a("buildNotificationWithState")
        // State is read once, so every field below comes from one snapshot.
        val st = state
        val builder = NotificationCompat.Builder(
            actions.context,
            ChannelFactory.CHANNEL_ID,
        )

        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentIntent(actions.contentIntent)
        builder.setDeleteIntent((actions.deleteIntent.value as PendingIntent))

        builder.setShowWhen(false)

        val playing = st.isControlPlaying
        // Ongoing only while playing, so the user can swipe the notification away once paused.
        builder.setOngoing(playing)

        val mediaStyle = MediaNotificationCompat.MediaStyle()
        mediaStyle.setMediaSession(st.mediaSessionToken)
        // Indices follow the addAction order below (0 favourite, 1 previous, 2 play or pause, 3
        // next, 4 close), so the compact view shows previous, play/pause and next.
        mediaStyle.setShowActionsInCompactView(1, 2, 3)
        builder.setStyle(mediaStyle)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)

        builder.addAction(
            if (st.isFavoriteTrack)
                actions.removeFavoriteAction.value as NotificationCompat.Action
            else
                actions.addFavoriteAction.value as NotificationCompat.Action,
        )
        builder.addAction(actions.skipPrevAction.value as NotificationCompat.Action)
        // Shows pause while playing and play otherwise, matching setOngoing above.
        builder.addAction(
            if (playing)
                actions.pauseAction.value as NotificationCompat.Action
            else
                actions.playAction.value as NotificationCompat.Action,
        )
        builder.addAction(actions.skipNextAction.value as NotificationCompat.Action)
        builder.addAction(actions.closeAction.value as NotificationCompat.Action)

        val track = st.track
        if (track != null) {
            // A recycled bitmap cannot be drawn, so it is skipped and the notification has no
            // large icon.
            st.albumArt?.let { bitmap ->
                if (!bitmap.isRecycled) {
                    builder.setLargeIcon(bitmap)
                } else {
                    kc.a_2.a.b("albumArt is recycled")
                }
            }
            builder.setContentTitle(track.title)
            builder.setContentText(displayArtistName(track, actions.context))
            builder.setSubText(track.albumName)
        } else {
            // Without a track, only the app name is shown, with no text or subtext.
            builder.setContentTitle(actions.context.getString(R.string.app_name))
        }
        return builder.build()
    }

    fun loadAlbumArt(current: Track?) {
        // Cancelling the previous job stops an older, slower load from overwriting newer art and
        // ends its favourite collection.
        artworkJob?.cancel()
        artworkJob = scope.launch {
            val track = current
            if (track == null) {
                // A null track clears the art-related state and releases the held handle.
                updateState(PlayerNotificationStateClear())
                artwork?.release()
                artwork = null
                return@launch
            }
            // Favourite status is read once for the first update; the flow below keeps it current
            // afterwards.
            val favorite = isFavoriteTrackUseCase(track.id)
            var bitmap = trackThumbnailManager.getTrackThumbnail(
                track.uri,
                (track as? LocalTrack)?.folderPath,
                track.dateModified,
                ThumbnailSize.Notification,
                null,
            )
            // State moves to the new thumbnail before the old handle is released, so the previous
            // handle stays alive until it has been replaced.
            updateState(AlbumArtStateReducer(track, bitmap, favorite))
            artwork?.release()
            artwork = bitmap
            // collect suspends as long as the flow runs, so this job keeps following the favourite
            // flag until the next loadAlbumArt call cancels it.
            isFavoriteTrackFlowBuilderUseCase(track.id).collect { isFavorite ->
                updateState(FavoriteStateReducer(isFavorite))
            }
        }
    }

    fun onPlayerEvent(event: Any?) {
    }

    fun removeNotification() {
        if (released) return
        kc.a_2.a.l(logTag)
        kc.a_2.a.a("removeNotification")
        // Cancelling the jobs first keeps a delayed update or stop from acting after removal.
        updateJob?.cancel()
        updateJob = null
        stopJob?.cancel()
        stopJob = null
        // With all three foreground flags and shouldNotify false, updateState takes its stop
        // branch with removeNotification = true and cancels the notification; if the state already
        // held these values, nothing happens.
        updateState {
            copy(
                isControlPlaying = false,
                pendingIntentForeground = false,
                prePlaybackForeground = false,
                shouldNotify = false,
            )
        }
    }

    fun onRelease() {
    }

    fun updateState(
        reducer: PlayerNotificationState.() -> PlayerNotificationState,
    ) {
        val old = state
        state = state.reducer()
        // Equal states end here, so a reducer that changes nothing never touches the service or
        // emits.
        if (old == state) return
        val changed = state
        // Example: old isControlPlaying false and new true, with pendingIntentForeground false,
        // gives a forced start plus the dummy start. New isControlPlaying, pendingIntentForeground
        // and prePlaybackForeground all false give a stop that removes the notification unless
        // shouldNotify is true. Anything else asks for a non-forced start, which returns false
        // when the service is already in the foreground.
        val updatedForeground =
            if (!old.isControlPlaying && changed.isControlPlaying && !changed.pendingIntentForeground) {
                startForeground(forceStart = true, startDummyAction = true)
            } else if (!changed.isControlPlaying && !changed.pendingIntentForeground && !changed.prePlaybackForeground) {
                stopForeground(removeNotification = !changed.shouldNotify)
                false
            } else {
                startForeground(forceStart = false, startDummyAction = false)
            }
        // A true result means startForeground already emitted. Otherwise the rebuilt notification
        // is emitted only while it is shown, so after a removing stop nothing is posted.
        if (!updatedForeground && notificationShown) {
            val notification = buildNotification()
            notificationFlow.tryEmit(notification)
        }
    }

    @SuppressLint("MissingPermission", "NotificationPermission")
    fun startForeground(forceStart: Boolean, startDummyAction: Boolean): Boolean {
        // Returns true only when it built, posted and emitted the notification itself; on false,
        // the caller has to do any update.
        if (released) return false
        // A forced call goes on even while foreground is active, which the rising edge into
        // playing relies on.
        if (foregroundActive && !forceStart) return false
        // The flag is set before the attempt, so it stays true even if the foreground start below
        // is refused.
        foregroundActive = true
        kc.a_2.a.l(logTag)
        kc.a_2.a.a("startForeground: forceStart: $forceStart, startDummyAction: $startDummyAction")
        val svc = service
        if (startDummyAction) {
            // Sends the service a start intent with action dummy_action and a random id from 0 to
            // 1999.
            val actionId = Random.nextInt(2000)
            kc.a_2.a.l(logTag)
            kc.a_2.a.a("startForeground: startService, dummyActionId: $actionId")
            val appCtx = svc.applicationContext
            val intent = Intent(appCtx, MusicPlayerService::class.java)
            intent.action = "dummy_action"
            intent.putExtra("dummyActionId", actionId)
            try {
                appCtx.startService(intent)
                kc.a_2.a.l(logTag)
                kc.a_2.a.a("startForeground: startService done")
            } catch (ise: IllegalStateException) {
                // startService throws IllegalStateException when the app may not start a
                // background service. The same intent is then retried as a foreground service
                // start marked with isForegroundAction, and any failure there is caught so the
                // foreground start below still runs.
                intent.putExtra("isForegroundAction", true)
                try {
                    ContextCompat.startForegroundService(appCtx, intent)
                    kc.a_2.a.l(logTag)
                    kc.a_2.a.a("startForeground: startForegroundService done")
                } catch (t: Throwable) {
                    kc.a_2.a.l(logTag)
                    kc.a_2.a.k(t, "startForeground: startForegroundService failed")
                }
            }
        }
        // Notification channels exist from Android O on; the playback channel is created and
        // configured only when missing, so later calls reuse it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = actions.notificationManager.value as NotificationManagerCompat
            manager.getNotificationChannel(ChannelFactory.CHANNEL_ID)
                ?: run {
                    val channelName = actions.context.getString(R.string.channel_name_playback)
                    val channel = ChannelFactory.createChannel(channelName)
                    NotificationChannelConfigurator.clearSound(channel)
                    ChannelVibrationHelper.disableVibration(channel)
                    channel.vibrationPattern = longArrayOf(0)
                    ChannelColorHelper.setPreferredColorSpace(channel)
                    NotificationChannelConfigurator.hideBadge(channel)
                    val mgr = actions.notificationManager.value as NotificationManagerCompat
                    mgr.createNotificationChannel(channel)
                    channel
                }
        }
        // The notification is built after the channel exists, so it is posted into that channel.
        val notification = buildNotification()
        val id = notificationId
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                when {
                    Build.VERSION.SDK_INT >= 34 ->
                        svc.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                    Build.VERSION.SDK_INT >= 29 ->
                        svc.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                    else ->
                        svc.startForeground(id, notification)
                }
            } catch (e: ForegroundServiceStartNotAllowedException) {
                // Android 12 and later throw this when the app is in the background. The user sees
                // two toasts, and the notification is still posted through plain notify, with any
                // failure recorded in Crashlytics.
                kc.a_2.a.l(logTag)
                kc.a_2.a.d(e, "Failed to execute startForeground")
                Toast.makeText(svc.applicationContext, R.string.app_is_in_background, Toast.LENGTH_SHORT).show()
                Toast.makeText(svc.applicationContext, R.string.clear_it_from_recent_apps, Toast.LENGTH_SHORT).show()
                try {
                    notificationManager.notify(id, notification)
                } catch (t: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
            }
        } else {
            svc.startForeground(id, notification)
        }

        // Reached on success and after the fallback post, so the notification counts as shown in
        // both cases.
        notificationShown = true
        notificationFlow.tryEmit(notification)
        return true
    }

    fun stopForeground(removeNotification: Boolean) {
        // needsUpdate is true only when a shown notification is to be removed.
        val needsUpdate = if (notificationShown) removeNotification else false
        // Returns early when not in the foreground and nothing needs removing, so repeated stops
        // do nothing.
        if (!foregroundActive && !needsUpdate) return
        foregroundActive = false
        kc.a_2.a.l(logTag)
        kc.a_2.a.a("stopForeground: removeNotification: $removeNotification")
        // Passing false ends foreground status but leaves the notification up for later updates.
        service.stopForeground(removeNotification)
        if (removeNotification) {
            // Cancelling by id also clears a notification posted by the notify fallback, and
            // clearing notificationShown stops further emissions and posts.
            notificationManager.cancel(null, notificationId)
            notificationShown = false
        }
    }

    /** Applies one of the Java state reducers. */
    fun updateState(reducer: nb.l_2<*, *>) {
        // The cast is unchecked; delegating to the lambda overload sends Java reducers through the
        // same compare-and-act path as every other state change.
        @Suppress("UNCHECKED_CAST")
        val apply = reducer as nb.l_2<PlayerNotificationState, PlayerNotificationState>
        updateState { apply.a(this) }
    }
}
