package app.controller

import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.withState

/**
 * Builds a controller's models from the current states of two view models with builder; a fragment
 * without a view, or being removed, gets none.
 */
class DualViewModelEpoxyBuilder<S1 : MavericksState, S2 : MavericksState>(
    private val fragment: Fragment,
    private val viewModel1: MavericksViewModel<S1>,
    private val viewModel2: MavericksViewModel<S2>,
    private val builder: EpoxyController.(state1: S1, state2: S2) -> Unit,
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        if (fragment.view == null || fragment.isRemoving) return
        withState(viewModel1, viewModel2) { state1, state2 -> controller.builder(state1, state2) }
    }
}
