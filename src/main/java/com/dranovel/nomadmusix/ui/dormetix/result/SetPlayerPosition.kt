/*
 * State reducer that replaces only the player position in milliseconds, which the poller in this
 * package feeds.
 */
package com.dranovel.nomadmusix.ui.dormetix.result

class SetPlayerPosition(private val positionMs: Long) : (DormeTixResultState) -> DormeTixResultState {
  override fun invoke(state: DormeTixResultState): DormeTixResultState {
    return state.copy(playerPositionMs = this.positionMs)
  }
}
