/*
 * Reducer that shows a Closed player as Collapsed; for any other open state it returns the same
 * state unchanged.
 */
package app.main

class CollapseIfClosedReducer : (MainState) -> MainState {
    override fun invoke(state: MainState): MainState {
        return if (state.playerOpenState == PlayerOpenState.Closed) {
            state.copy(playerOpenState = PlayerOpenState.Collapsed)
        } else {
            state
        }
    }
}
