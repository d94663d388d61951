/*
 * Watches a purchase-state flow while the coroutine runs and queues a toast event each time the
 * state becomes purchased-and-acknowledged or pending.
 */
package app.purchasing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class WatchPurchaseStateCoroutine(
    private val stateFlow: StateFlow<PurchaseState>,
    private val manager: PremiumUpgradeManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        stateFlow.collect { state ->
            when (state) {
                PurchaseState.PurchasedAndAcknowledged -> {
                    // trySend does not suspend, and its result is ignored, so an event the channel
                    // does not accept is lost.
                    manager.toastQueue.events.trySend(PurchaseFlowState.PurchasedState.INSTANCE)
                }

                PurchaseState.Pending -> {
                    manager.toastQueue.events.trySend(PurchaseFlowState.PendingState.INSTANCE)
                }

                else -> {
                }
            }
        }
    }
}
