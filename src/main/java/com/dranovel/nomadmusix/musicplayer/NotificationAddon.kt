package com.dranovel.nomadmusix.musicplayer

import android.app.PendingIntent
import android.content.Intent
import app.localmedia.IsFavoriteFlowBuilder
import app.localmedia.IsFavoriteTrackUseCase
import app.mediadatabase.MediaRepository
import app.mediasession.MediaSessionController
import app.mediasession.MediaSessionMetadataUpdater
import app.mediasession.MusicPlayerDataProvider
import app.notification.InitializeJob
import app.notification.MusicPlayerNotificationController
import app.notification.NotificationActionsHolder
import app.thumbnail.TrackThumbnailManager
import app.util.MediaPermissions
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The service's media session and foreground notification: the session follows the player's
 * state (MusicPlayerDataProvider → MediaSessionController), the notification follows it as a
 * player observer and keeps the service in the foreground while playing. Its parts come from the
 * Koin graph.
 */
class NotificationAddon(
  private val metadataUpdater: MediaSessionMetadataUpdater,
  private val thumbnails: TrackThumbnailManager,
  private val isFavorite: IsFavoriteTrackUseCase,
  private val isFavoriteFlow: IsFavoriteFlowBuilder,
  private val favorites: MediaRepository,
) : MusicPlayerService.Addon {
  private lateinit var service: MusicPlayerService
  private val scope = MainScope()
  lateinit var mediaSessionController: MediaSessionController
  lateinit var notificationController: MusicPlayerNotificationController

  override fun onCreate(service: MusicPlayerService) {
    this.service = service
    val dataProvider = MusicPlayerDataProvider(service.musicPlayer)
    service.musicPlayer.addObserver(dataProvider)
    val session = MediaSessionController(
      service, dataProvider, service.mediaSession, metadataUpdater, isFavorite, isFavoriteFlow,
    )
    session.attach()
    mediaSessionController = session
    service.mediaSession.isActive = true

    val launch = service.packageManager.getLaunchIntentForPackage(service.packageName)
      ?: Intent().setPackage(service.packageName)
    val contentIntent = PendingIntent.getActivity(service, 0, launch, MediaPermissions.pendingIntentFlagImmutable)
    val actions = NotificationActionsHolder(service, contentIntent)
    val notification = MusicPlayerNotificationController(
      service, service.musicPlayer, service.mediaSession.sessionToken, session, actions,
      thumbnails, isFavorite, isFavoriteFlow,
    )
    notificationController = notification
    service.musicPlayer.addObserver(notification)
    // Posts each rebuilt notification while it is shown.
    scope.launch { InitializeJob(notification)() }
  }

  override fun onForegroundStart() {
    notificationController.startForeground(false, false)
  }

  override fun onClose() {
    notificationController.removeNotification()
  }

  override fun onDestroy() {
    service.musicPlayer.removeObserver(notificationController)
    notificationController.removeNotification()
    notificationController.onRelease()
    mediaSessionController.detach()
    scope.cancel()
  }

  /** Adds [trackRefId] (-1: the playing track) to the favourites, or removes it. */
  override fun setFavorite(trackRefId: Long, favorite: Boolean) {
    val id = if (trackRefId != -1L) trackRefId else service.musicPlayer.getState().track?.id ?: return
    scope.launch {
      if (favorite) favorites.addToFavorites(id) else favorites.removeFromFavorites(id)
    }
  }
}

/** Binds NotificationAddon and WidgetAddon as the player service's addons (MusicPlayerService reads them with getAll). */
val notificationAddonModule = org.koin.dsl.module {
  single<MusicPlayerService.Addon> { NotificationAddon(get(), get(), get(), get(), get()) }
  single<MusicPlayerService.Addon>(org.koin.core.qualifier.named("widgets")) { WidgetAddon(get(), get(), get(), get()) }
}
