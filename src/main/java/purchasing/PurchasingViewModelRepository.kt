package purchasing

import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.withState

/**
 * The purchase screen's view model as the special-offer countdown reads it: its repository's
 * state.value is the latest state the view model published.
 */
internal val PurchasingViewModel.repository: PurchasingStateRepository
    get() = PurchasingStateRepository(this)

internal class PurchasingStateRepository(private val viewModel: PurchasingViewModel) {
    val state: PurchasingStateHolder get() = PurchasingStateHolder(viewModel)
}

internal class PurchasingStateHolder(private val viewModel: PurchasingViewModel) {
    @OptIn(InternalMavericksApi::class)
    val value: PurchasingUiState get() = withState(viewModel) { it }
}
