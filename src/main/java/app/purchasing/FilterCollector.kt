/*
 * Wraps another collector so that a purchase-state flow passes on every value except Unknown, in
 * the order it receives them.
 */
package app.purchasing

import kotlinx.coroutines.flow.FlowCollector

// Skips the Unknown purchase state.
class FilterCollector(
    private val downstream: FlowCollector<PurchaseState>,
) : FlowCollector<PurchaseState> {
    override suspend fun emit(value: PurchaseState) {
        if (value != PurchaseState.Unknown) {
            downstream.emit(value)
        }
    }
}
