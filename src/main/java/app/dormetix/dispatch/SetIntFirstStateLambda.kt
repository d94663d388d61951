/*
 * Returns a copy of the ViewModelFactory state with fadeInDuration replaced by value.
 */
package app.dormetix.dispatch

class SetIntFirstStateLambda(private val value: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        val state = obj as ViewModelFactory
        return state.copy(fadeInDuration = value)
    }
}
