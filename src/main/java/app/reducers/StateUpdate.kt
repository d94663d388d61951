package app.reducers

import app.menu.actions.ViewModelStateLambda

/**
 * A state reducer as the library-tab settings' row hands it to the view model: kind and value as
 * ViewModelStateLambda takes them, whose kind 3 (the one called) shows a hidden tab or hides a shown
 * one.
 */
class StateUpdate(kind: Int, value: Any?) : (Any?) -> Any? by ViewModelStateLambda(kind, value)
