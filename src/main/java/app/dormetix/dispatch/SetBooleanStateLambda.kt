/*
 * Returns a copy of the ViewModelFactory state with isPremiumPurchased set to the captured flag.
 */
package app.dormetix.dispatch

class SetBooleanStateLambda(private val enabled: Boolean) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        val state = obj as ViewModelFactory
        return state.copy(isPremiumPurchased = enabled)
    }
}
