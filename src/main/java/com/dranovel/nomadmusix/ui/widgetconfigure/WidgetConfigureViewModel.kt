package com.dranovel.nomadmusix.ui.widgetconfigure

import app.ui.widgets.WidgetConfigureState
import app.viewmodel.BaseViewModel

/** Holds the widget configuration being chosen; its listeners change it through setState. */
class WidgetConfigureViewModel(initialState: WidgetConfigureState) :
    BaseViewModel<WidgetConfigureState>(initialState)
