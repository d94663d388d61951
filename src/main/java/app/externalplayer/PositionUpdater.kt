/*
 * Reducer that returns a copy of the state with only positionMillis replaced, applied through
 * updateState.
 */
package app.externalplayer

internal class PositionUpdater(
    private val positionMillis: Long,
) : (ExternalPlayerState) -> ExternalPlayerState {
    override fun invoke(state: ExternalPlayerState): ExternalPlayerState {
        return state.copy(positionMillis = positionMillis)
    }
}
