package app.dormetix.dispatch

/**
 * Reducer of DormeTixState that replaces only zoomOffset.
 */
class SetIntStateLambda(private val value: Int) : (DormeTixState) -> DormeTixState {
    override fun invoke(state: DormeTixState): DormeTixState {
        return state.copy(zoomOffset = value)
    }
}
