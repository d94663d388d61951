package com.dranovel.nomadmusix.musicplayer

import android.os.Binder
import app.modules.StateListener
import app.player.MusicPlayerImpl
import app.player.Observer

/**
 * The service's local binder: the player, the service, and the state listeners of the bound
 * clients, which get every new player state.
 */
class MusicPlayerBinder(
  @JvmField val service: MusicPlayerService,
  @JvmField val player: MusicPlayerImpl,
) : Binder(), Observer {
  /** Replaced, never changed in place, under this binder's monitor. */
  @JvmField
  var callbacks: Set<StateListener> = emptySet()

  init {
    player.addObserver(this)
  }

  override fun onStateChanged(newState: PlayerState, oldState: PlayerState) {
    for (callback in callbacks) callback.onStateChanged(newState)
  }

  /** Tells the service whether a cast session is connected (the cast device then plays). */
  fun setConnected(connected: Boolean?) {
    service.setCastConnected(connected == true)
  }
}

/** The binder under the name the player's Kotlin callers use. */
typealias PlayerHolder = MusicPlayerBinder
