package viewmodel

/** The factory a view model's companion implements, under the package some view models import it from. */
typealias ViewModelFactory<VM, S> = app.viewmodel.ViewModelFactory<VM, S>

/** What a view model factory is handed, under the package some view models import it from. */
typealias ViewModelContext = app.viewmodel.ViewModelContext
