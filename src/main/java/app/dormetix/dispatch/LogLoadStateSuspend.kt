/*
 * Feeds the view model's load results to LoadStateLogger for analytics events.
 */
package app.dormetix.dispatch

import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity

suspend fun DormeTixActivity.LogLoadStateSuspend() {
    Bb.i_2.a(viewModel.loadResultFlow).a.collect(LoadStateLogger)
}
