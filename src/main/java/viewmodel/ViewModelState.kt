package viewmodel

/** The state of a view model, under the package some states import it from. */
typealias ViewModelState = app.viewmodel.ViewModelState
