/*
 * Shows the fast-battery tip each time the buffer in the activity's channel holder emits.
 * repeatOnLifecycle collects only while the activity is at least resumed. It cancels the
 * collection when the activity drops below that state and starts it again on return.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.buffer.ChannelHolder
import com.dranovel.nomadmusix.ui.main.MainActivity
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class FastBatteryTipCollector(
    private val activity: MainActivity
) {
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val sf = (activity.channelHolderLazy.value as ChannelHolder).buffer
            sf.asSharedFlow().collectLatest {
                activity.showFastBatteryTip()
            }
        }
    }
}
