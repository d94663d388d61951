/*
 * Each Unit event passes the view model and a new kind-0 ClickHandler for this activity to
 * V2.Q0_2.a.
 */
package app.dormetix.dispatch

import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(private val activity: DormeTixActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        V2.Q0_2.a(activity.viewModel, ClickHandler(0, activity))
    }
}
