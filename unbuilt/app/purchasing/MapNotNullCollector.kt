package app.purchasing

import app.purchasing.PurchaseManager.PurchaseProgress
import app.purchasing.PurchaseResult.ErrorResult
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the progress states that are error results.
class MapNotNullCollector(
    private val downstream: FlowCollector<ErrorResult>,
) : FlowCollector<PurchaseProgress> {
    override suspend fun emit(value: PurchaseProgress) {
        val result = value.state
        // Every state that is not an error result is dropped, so downstream only ever sees
        // failures.
        if (result is ErrorResult) {
            downstream.emit(result)
        }
    }
}
