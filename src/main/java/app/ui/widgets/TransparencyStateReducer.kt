/*
 * Reducer that returns a copy of a WidgetConfigureState with only its transparency replaced.
 */
package app.ui.widgets

class TransparencyStateReducer(val newTransparency: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        val oldState = p1 as WidgetConfigureState
        return oldState.copy(transparency = newTransparency)
    }
}
