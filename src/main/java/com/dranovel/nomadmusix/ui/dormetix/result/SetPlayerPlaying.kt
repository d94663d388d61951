/*
 * State reducer that replaces only the playing flag, leaving the file and position fields
 * unchanged.
 */
package com.dranovel.nomadmusix.ui.dormetix.result

class SetPlayerPlaying(private val playing: Boolean) : (DormeTixResultState) -> DormeTixResultState {
  override fun invoke(state: DormeTixResultState): DormeTixResultState {
    return state.copy(playerIsPlaying = playing)
  }
}
