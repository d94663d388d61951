/*
 * Returns a copy of the ViewModelFactory state with fadeOutDuration replaced by value.
 */
package app.dormetix.dispatch

class SetIntSecondStateLambda(private val value: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        val state = obj as ViewModelFactory
        return state.copy(fadeOutDuration = value)
    }
}
