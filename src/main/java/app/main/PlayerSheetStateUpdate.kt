/*
 * A MainState reducer: the sheet state fixed at construction maps, when invoked, to the open state
 * of the same name.
 */
package app.main

/** Takes the player sheet's resting state into MainState's open state. */
class PlayerSheetStateUpdate(
    private val sheetState: PlayerSheetState,
) : (MainState) -> MainState {
    override fun invoke(state: MainState): MainState {
        val openState = when (sheetState) {
            PlayerSheetState.Expanded -> PlayerOpenState.Expanded
            PlayerSheetState.Collapsed -> PlayerOpenState.Collapsed
        }
        // A matching open state returns the same instance, and Closed is never set here.
        return if (state.playerOpenState == openState) state else state.copy(playerOpenState = openState)
    }
}
