package app.dormetix.dispatch

/**
 * Reducer that casts the state to DormeTixState and replaces only zoomOffset.
 */
class SetIntStateLambda(private val value: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        val state = obj as DormeTixState
        return state.copy(zoomOffset = value)
    }
}
