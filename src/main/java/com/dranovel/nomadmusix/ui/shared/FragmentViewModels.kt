package com.dranovel.nomadmusix.ui.shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.RealMavericksStateFactory
import kotlinx.coroutines.launch

/**
 * Mavericks' fragmentViewModel for the Java fragments (the menu sheets): the view model of
 * viewModelClass scoped to the fragment, made by its companion factory with the fragment's
 * Mavericks arguments, and a hook that runs an action on each state it publishes.
 */
object FragmentViewModels {

    /** The fragment's view model, created on first use from args (the fragment's Mavericks args). */
    @OptIn(InternalMavericksApi::class)
    @JvmStatic
    fun <VM : MavericksViewModel<S>, S : MavericksState> lazyViewModel(
        fragment: Fragment,
        viewModelClass: Class<VM>,
        stateClass: Class<S>,
        args: () -> Any?,
    ): Lazy<VM> = lazyViewModel(fragment, viewModelClass, stateClass, args) { viewModelClass.name }

    /** lazyViewModel, keyed by [key] (a screen's key lambda, which gives its view model class's name). */
    @OptIn(InternalMavericksApi::class)
    @JvmStatic
    fun <VM : MavericksViewModel<S>, S : MavericksState> lazyViewModel(
        fragment: Fragment,
        viewModelClass: Class<VM>,
        stateClass: Class<S>,
        args: () -> Any?,
        key: () -> Any?,
    ): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
        MavericksViewModelProvider.get(
            viewModelClass,
            stateClass,
            FragmentViewModelContext(fragment.requireActivity(), args(), fragment),
            key() as String,
            false,
            RealMavericksStateFactory(),
        )
    }

    /** Runs action for each state viewModel publishes while the fragment's view lives. */
    @JvmStatic
    fun <S : MavericksState> onEachState(fragment: Fragment, viewModel: MavericksViewModel<S>, action: Runnable) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow.collect { action.run() }
        }
    }
}
