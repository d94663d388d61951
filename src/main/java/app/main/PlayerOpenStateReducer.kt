/*
 * Reducer that sets playerOpenState to the given value, whatever it was before.
 */
package app.main

class PlayerOpenStateReducer(
    private val playerOpenState: PlayerOpenState
) : (MainState) -> MainState {
    override fun invoke(state: MainState) =
        state.copy(playerOpenState = playerOpenState)
}
