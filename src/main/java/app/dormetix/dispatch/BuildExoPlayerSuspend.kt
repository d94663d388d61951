/*
 * Filters the view model's load results through SuccessFlow and collects what passes with a
 * MediaSourceCollector for this activity.
 */
package app.dormetix.dispatch

import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity

suspend fun DormeTixActivity.BuildExoPlayerSuspend() {
    val waveformLoadResponseFlow = Bb.i_2.a(viewModel.loadResultFlow)
    Bb.B_2(SuccessFlow(waveformLoadResponseFlow)).collect(MediaSourceCollector(this))
}
