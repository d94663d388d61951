/*
 * Turns each load result into an analytics event for the DormeTix screen. Ordinals 1, 2, 3 and 5
 * send started, succeeded or failed events, and the failures are tagged with a data parameter;
 * every other ordinal sends nothing.
 */
package app.dormetix.dispatch

import analytics.Screens
import kotlinx.coroutines.flow.FlowCollector

object LoadStateLogger : FlowCollector<WaveformLoadResult> {
    override suspend fun emit(value: WaveformLoadResult) {
        val events = Screens.DormeTixScreen.instance
        // Logged by the load result's position in its enum.
        when (value.ordinal) {
            1 -> events.started("load").send()
            2 -> events.succeeded("load").send()
            3 -> events.failed("load").param("data", "lowDiskSpace").send()
            5 -> events.failed("load").param("data", "unknown").send()
            else -> {}
        }
    }
}
