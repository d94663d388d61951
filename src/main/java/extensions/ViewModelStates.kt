@file:JvmName("ViewModelStates")

package extensions

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.withState

/** Runs [action] with the current state of [viewModel] (Mavericks' withState, for actions written as classes). */
fun <S : MavericksState> runWithState(viewModel: MavericksViewModel<S>, action: (S) -> Unit) {
    withState(viewModel, action)
}
