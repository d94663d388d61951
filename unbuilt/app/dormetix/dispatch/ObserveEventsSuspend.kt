/*
 * Collects the view model's event flow with an EventCollector bound to this activity.
 */
package app.dormetix.dispatch

import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity

suspend fun DormeTixActivity.ObserveEventsSuspend() {
    viewModel.eventFlow.collect(EventCollector(this))
}
