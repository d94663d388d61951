package com.dranovel.nomadmusix.musicplayer

import app.localmedia.IsFavoriteFlowBuilder
import app.localmedia.IsFavoriteTrackUseCase
import app.mediadatabase.MediaDatabase
import app.widget.WidgetStateStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import musicplayer.widget.PrepareWidgetAction
import musicplayer.widget.WidgetUpdater

/**
 * The service's home-screen widgets: a WidgetUpdater follows the player as its observer, saves the
 * widget state and asks the widget providers to redraw (PrepareWidgetAction collects its redraw
 * requests and resyncs it with the library).
 */
class WidgetAddon(
  private val stateStore: WidgetStateStore,
  private val mediaDatabase: MediaDatabase,
  private val isFavorite: IsFavoriteTrackUseCase,
  private val isFavoriteFlow: IsFavoriteFlowBuilder,
) : MusicPlayerService.Addon {
  private val scope = MainScope()
  private lateinit var service: MusicPlayerService
  private lateinit var updater: WidgetUpdater

  override fun onCreate(service: MusicPlayerService) {
    this.service = service
    updater = WidgetUpdater(service, service.musicPlayer, stateStore, mediaDatabase, isFavorite, isFavoriteFlow)
    service.musicPlayer.addObserver(updater)
    PrepareWidgetAction(updater).prepare(scope)
  }

  override fun onForegroundStart() {}

  override fun onClose() {}

  override fun onDestroy() {
    service.musicPlayer.removeObserver(updater)
    updater.scope.cancel()
    scope.cancel()
  }

  override fun setFavorite(trackRefId: Long, favorite: Boolean) {}
}
