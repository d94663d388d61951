package app.ui.widgets

import app.widget.WidgetStyle

/**
 * The widget style the configuration makes (the state's defaultsLazy): what Save stores for the
 * widget and the widget is then drawn in.
 */
internal fun widgetConfigureDefaults(state: WidgetConfigureState): WidgetStyle =
    WidgetStyle(state.controlsType, state.backgroundType, state.transparency)
