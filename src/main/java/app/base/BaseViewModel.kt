package app.base

/** The app's view-model base, under the package some view models import it from. */
typealias BaseViewModel<S> = app.viewmodel.BaseViewModel<S>
