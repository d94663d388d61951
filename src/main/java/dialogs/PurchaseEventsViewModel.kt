package dialogs

import app.purchasing.PurchaseEvents
import app.purchasing.PurchaseFlowState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The purchase flow's events (PurchaseEvents' channel) as a flow for a screen to collect. */
class PurchaseEventsViewModel(private val purchaseEvents: PurchaseEvents) {
    @Suppress("UNCHECKED_CAST")
    val events: Flow<PurchaseFlowState>
        get() = (purchaseEvents.events as Channel<PurchaseFlowState>).receiveAsFlow()
}
