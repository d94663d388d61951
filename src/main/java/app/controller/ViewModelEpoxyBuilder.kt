package app.controller

import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.withState

/**
 * Builds a controller's models from viewModel's current state with builder; a fragment without a
 * view, or being removed, gets none.
 */
class ViewModelEpoxyBuilder<S : MavericksState>(
    private val fragment: Fragment,
    private val viewModel: MavericksViewModel<S>,
    private val builder: EpoxyController.(state: S) -> Unit,
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        if (fragment.view == null || fragment.isRemoving) return
        withState(viewModel) { state -> controller.builder(state) }
    }
}
