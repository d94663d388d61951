package app.viewmodel

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory

/** The state of a view model: Mavericks' MavericksState. */
typealias ViewModelState = MavericksState

/** The factory a view model's companion implements: Mavericks' MavericksViewModelFactory. */
typealias ViewModelFactory<VM, S> = MavericksViewModelFactory<VM, S>

/** What a view model factory is handed: Mavericks' ViewModelContext. */
typealias ViewModelContext = com.airbnb.mvrx.ViewModelContext

/** Mavericks' withState: runs block with the view model's current state. */
fun <VM : MavericksViewModel<S>, S : MavericksState, R> withState(viewModel: VM, block: (S) -> R): R =
    com.airbnb.mvrx.withState(viewModel, block)
