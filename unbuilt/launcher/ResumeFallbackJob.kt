/*
 * Opens the main screen after a fixed 800 ms pause.
 */
package launcher

import com.dranovel.nomadmusix.ui.launcher.LauncherActivity
import kotlinx.coroutines.delay

object ResumeFallbackJob {
    suspend fun run(activity: LauncherActivity) {
        delay(800)
        activity.openMain(true)
    }
}
