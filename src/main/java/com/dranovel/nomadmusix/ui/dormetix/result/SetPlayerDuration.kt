/*
 * State reducer that replaces only the player duration in milliseconds, keeping every other field.
 */
package com.dranovel.nomadmusix.ui.dormetix.result

class SetPlayerDuration(private val durationMs: Long) : (DormeTixResultState) -> DormeTixResultState {
  override fun invoke(state: DormeTixResultState): DormeTixResultState {
    return state.copy(playerDurationMs = this.durationMs)
  }
}
