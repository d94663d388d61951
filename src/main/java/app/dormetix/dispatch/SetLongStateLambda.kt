package app.dormetix.dispatch

/**
 * Reducer of DormeTixState that replaces only playTimeMs.
 */
class SetLongStateLambda(private val timeMs: Long) : (DormeTixState) -> DormeTixState {
    override fun invoke(state: DormeTixState): DormeTixState {
        return state.copy(playTimeMs = timeMs)
    }
}
