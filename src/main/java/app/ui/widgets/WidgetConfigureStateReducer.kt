package app.ui.widgets

import app.widget.ControlsType

/**
 * A change of the widget configuration screen's state. Kind 0 (the one its callers make): the
 * widget's controls become [value], a ControlsType.
 */
class WidgetConfigureStateReducer(
    private val kind: Int,
    private val value: Any?,
) : (WidgetConfigureState) -> WidgetConfigureState {
    override fun invoke(state: WidgetConfigureState): WidgetConfigureState = when (kind) {
        0 -> state.copy(controlsType = value as ControlsType)
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
