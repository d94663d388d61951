package app.dormetix.dispatch

/**
 * Reducer that casts the state to DormeTixState and replaces only playTimeMs.
 */
class SetLongStateLambda(private val timeMs: Long) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        val state = obj as DormeTixState
        return state.copy(playTimeMs = timeMs)
    }
}
