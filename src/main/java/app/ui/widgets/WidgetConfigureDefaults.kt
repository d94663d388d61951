package app.ui.widgets

/** The widget configuration a new widget starts with (the state's own defaults). */
internal fun widgetConfigureDefaults(@Suppress("UNUSED_PARAMETER") state: WidgetConfigureState): WidgetConfigureState =
    WidgetConfigureState()
