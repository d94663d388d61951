/*
 * Widget configuration state with default controls, background and transparency. It computes
 * widgetConfigureDefaults for this state lazily, on first access.
 */
package app.ui.widgets

import app.viewmodel.ViewModelState
import app.widget.BackgroundType
import app.widget.ControlsType

data class WidgetConfigureState(
    @JvmField val controlsType: ControlsType = ControlsType.Default,
    val backgroundType: BackgroundType = BackgroundType.White,
    @JvmField val transparency: Int = 0,
) : ViewModelState {
    val defaultsLazy = lazy { widgetConfigureDefaults(this) }
}
